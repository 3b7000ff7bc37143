/*
 * Exercises assorted helpers: ISO duration and JSON null serializers, a list-or-set serializer,
 * map builder and array iterators, set and string utilities, and an int state flow. It also covers
 * allocation without a constructor, a date adapter, an output stream that records write failures
 * and a registry of closeables. Each test pins exact outputs, including how empty, out-of-range or
 * wrong-typed input fails.
 */
package obfuscated

import com.google.gson.GsonBuilder
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Date
import kotlin.time.Duration
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class LibraryInternalsTest {

    @Test
    fun durationsGoToIsoTextAndBack() {
        // The cases include a negative value, zero, a sub-second part and INFINITE. Each must
        // encode as the quoted toIsoString text and decode back to an equal Duration.
        for (duration in listOf(90.minutes, -(500.milliseconds), Duration.ZERO, 2.hours + 250.milliseconds, Duration.INFINITE)) {
            val text = Json.encodeToString(DurationIsoSerializer, duration)
            assertEquals("\"${duration.toIsoString()}\"", text)
            assertEquals(duration, Json.decodeFromString(DurationIsoSerializer, text))
        }
        // Text that is not in ISO form, such as 1h, is rejected with IllegalArgumentException
        // carrying this exact message.
        val error = assertThrows(IllegalArgumentException::class.java) { Json.decodeFromString(DurationIsoSerializer, "\"1h\"") }
        assertEquals("Invalid ISO duration string format: '1h'.", error.message)
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun listsKeepDuplicatesAndSetsDropThem() {
        val ints = Int.serializer() as KSerializer<Any?>
        // The int flag picks the collection. 0 gives a list that keeps order and duplicates. 1
        // gives a set that keeps first-seen order, so [3,1,3] decodes to 3 then 1.
        assertEquals("[1,2,2]", Json.encodeToString(ListSetSerializer(ints, 0), listOf(1, 2, 2)))
        assertEquals(listOf(1, 2, 2), Json.decodeFromString(ListSetSerializer(ints, 0), "[1,2,2]"))
        assertEquals(listOf(3, 1), (Json.decodeFromString(ListSetSerializer(ints, 1), "[3,1,3]") as Set<*>).toList())
    }

    @Test
    fun jsonNullIsOnlyNull() {
        assertEquals("null", Json.encodeToString(JsonNullSerializer, JsonNull))
        assertSame(JsonNull, Json.decodeFromString(JsonNullSerializer, "null"))
        // Any JSON other than null, such as 1, throws SerializationException.
        assertThrows(SerializationException::class.java) { Json.decodeFromString(JsonNullSerializer, "1") }
    }

    @Test
    fun iteratorsWalkTheirSources() {
        val map = MapBuilder<String, Int>().apply { put("a", 1); put("b", 2); put("c", 3); remove("b") }
        // The int picks what is yielded: 0 gives entries, 1 keys and 2 values. b was removed
        // before iterating, so it never appears.
        assertEquals(listOf("a", "c"), MapBuilderIterator(map, 1).asSequence().toList())
        assertEquals(listOf(1, 3), MapBuilderIterator(map, 2).asSequence().toList())
        val entry = MapBuilderIterator(map, 0).next() as Map.Entry<*, *>
        assertEquals("a" to 1, entry.key to entry.value)
        val keys = MapBuilderIterator(map, 1)
        // Adding a key after the iterator was created makes its next call throw
        // ConcurrentModificationException.
        map.put("d", 4)
        assertThrows(ConcurrentModificationException::class.java) { keys.next() }

        val objects = ArrayIterator(arrayOf("x"))
        assertEquals("x", objects.next())
        // Past the last element, next throws NoSuchElementException and hasNext stays false.
        assertThrows(NoSuchElementException::class.java) { objects.next() }
        assertFalse(objects.hasNext())
        // Byte and int arrays are read as unsigned, so -1 comes out as 255 and as UInt.MAX_VALUE.
        assertEquals(listOf(255.toUByte(), 1.toUByte()), ArrayIterator(byteArrayOf(-1, 1)).asSequence().toList())
        assertEquals(listOf(UInt.MAX_VALUE), ArrayIterator(intArrayOf(-1)).asSequence().toList())
    }

    @Test
    fun setAndStringHelpers() {
        // createLinkedHashSet keeps first-occurrence order and drops the repeated 3. For
        // createHashSet only the membership is checked.
        assertEquals(listOf(3, 1), SetUtils.createLinkedHashSet(3, 1, 3).toList())
        assertEquals(setOf(1, 2), SetUtils.createHashSet(1, 2, 1))
        // chunkedPairs splits into pieces of two, and an odd length leaves a final single
        // character.
        assertEquals(listOf("ab", "cd", "e"), StringHelpers.chunkedPairs("abcde"))
        assertEquals("cde", StringHelpers.dropChars(2, "abcde"))
        // dropChars and takeLastChars with counts beyond the length give an empty or whole string
        // rather than throwing. A negative takeChars count and lastChar on an empty string do
        // throw.
        assertEquals("", StringHelpers.dropChars(9, "abc"))
        assertEquals("ab", StringHelpers.takeChars(2, "abcde"))
        assertEquals("de", StringHelpers.takeLastChars(2, "abcde"))
        assertEquals("abc", StringHelpers.takeLastChars(9, "abc"))
        assertEquals('e', StringHelpers.lastChar("abcde"))
        assertThrows(IllegalArgumentException::class.java) { StringHelpers.takeChars(-1, "a") }
        assertThrows(NoSuchElementException::class.java) { StringHelpers.lastChar("") }
    }

    @Test
    fun intStateFlowAddsToItsLastValue() {
        // tryEmit sets 5, then each addToValue adds to the latest value: 5 + 3 - 1 = 7.
        val flow = IntStateFlowImpl(1, Int.MAX_VALUE, BufferOverflow.DROP_OLDEST)
        flow.tryEmit(5)
        assertEquals(5, flow.getValue())
        flow.addToValue(3)
        flow.addToValue(-1)
        assertEquals(7, flow.getValue())
    }

    class NoDefaultConstructor(val value: Int) {
        val marker: String = "constructed"
    }

    @Test
    fun gsonAllocatesWithoutConstructorsAndKeepsDates() {
        // newInstance bypasses the constructor, so the initialized marker property stays null
        // despite its non-null type.
        val made = UnsafeAllocator.INSTANCE.newInstance(NoDefaultConstructor::class.java) as NoDefaultConstructor
        assertNull(made.marker as String?)
        // An interface such as Runnable cannot be allocated and fails with AssertionError.
        assertThrows(AssertionError::class.java) { UnsafeAllocator.INSTANCE.newInstance(Runnable::class.java) }

        // With the yyyy-MM-dd pattern, the parsed date is written back as the same text.
        val gson = GsonBuilder().registerTypeAdapterFactory(IdentityDateAdapter(Date::class.java).createAdapterFactory("yyyy-MM-dd")).create()
        assertEquals("\"2021-03-04\"", gson.toJson(gson.fromJson("\"2021-03-04\"", Date::class.java)))
    }

    @Test
    fun streamFailuresAreRecordedNotThrown() {
        val file = File.createTempFile("entry", ".tmp")
        val owner = TrackedFileWriter()
        val out = FileOutputStream(file)
        // A successful write and flush leave writeFailed false, and both bytes reach the file.
        ErrorTrackingOutputStream(owner, out).apply { write(byteArrayOf(1, 2), 0, 2); flush() }
        assertFalse(owner.writeFailed)
        assertEquals(2L, file.length())
        out.close()
        // Writing to the closed stream does not throw out of write; the failure is recorded by
        // setting writeFailed on the owner instead.
        ErrorTrackingOutputStream(owner, out).write(3)
        assertTrue(owner.writeFailed)
        file.delete()
    }

    @Test
    fun registryClosesLateCloseablesAtOnce() {
        val registry = CloseableRegistry()
        var closed = 0
        registry.addCloseable { closed++ }
        assertEquals(0, closed)
        // Once closed is true, addCloseable closes the new closeable at once, so the count becomes
        // 1. The list still ends with a single entry.
        registry.closed = true
        registry.addCloseable { closed++ }
        assertEquals(1, closed)
        assertEquals(1, registry.closeables.size)
        // An IOException thrown while closing surfaces from closeSafely as a RuntimeException.
        assertThrows(RuntimeException::class.java) { CloseableRegistry.closeSafely { throw IOException("disk") } }
    }
}
