/*
 * Gathers many unrelated single-method interfaces into one class, where the kind given at
 * construction picks which branch of get() and toString() runs; the other overrides ignore kind.
 * The companion holds shared instances and static helpers that decide whether a view holds
 * sensitive input, check that required text fields are filled, and map an order response to a
 * summary model. Sensitive-input checks run behind CrashShieldHandler, keyed on the class and on the
 * SENSITIVE_INPUT instance. Once a key is marked as crashing, its checks return false without
 * running, and any throwable they raise is reported and treated as not sensitive.
 */
package obfuscated

import android.content.Context
import android.text.InputType
import android.text.method.PasswordTransformationMethod
import android.util.Patterns
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import com.facebook.appevents.codeless.internal.ViewHierarchy
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.google.android.material.textfield.TextInputLayout
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.ArrayList
import java.util.concurrent.Executor
import javax.net.ssl.SSLSocket
import kotlin.coroutines.CoroutineContext
import okhttp3.internal.platform.android.AndroidSocketAdapter
import okhttp3.internal.platform.android.SocketAdapter
import zalvonor.core.network.models.OrderOperationsResponse
import us.zalvonor.zalvonor.core.models.MoneyModel
import us.zalvonor.zalvonor.core.models.purchase.OrderSummaryItem
import us.zalvonor.zalvonor.core.models.purchase.OrderSummaryModel
import us.zalvonor.zalvonor.core.models.purchase.SummaryLine

public class InputUtils(@JvmField val kind: Int) : SocketAdapterFactory, ByteRangeCopier, CoroutineContext.Key<CoroutineContext.Element>, InstanceFactory, FlagValueSupplier, ListFactory, IntegrityComponentSupplier, VerticalArrangement, TimeoutRunner, ModifierSource, LongMapper, ComponentFactory {
   /**
    * Starts from the socket's runtime class and climbs superclasses until one has the simple name
    * OpenSSLSocketImpl, which the returned adapter wraps; reaching the top of the hierarchy
    * without finding it throws AssertionError.
    */
   public override fun adaptSocket(androidSocket: SSLSocket): SocketAdapter {
      val socketClass: Class<*> = androidSocket.javaClass
      var current: Class<*> = socketClass
      // Walk up the hierarchy to the platform's OpenSSL socket implementation
      while (current.simpleName != "OpenSSLSocketImpl") {
         current = current.superclass
            ?: throw AssertionError("No OpenSSLSocketImpl superclass of socket of type $socketClass")
      }
      return AndroidSocketAdapter(current as Class<in SSLSocket>)
   }

   /**
    * Returns a new array of byteCount bytes copied from input starting at offset; arraycopy throws
    * if the range runs past the end of input.
    */
   public override fun copyRange(input: ByteArray, offset: Int, byteCount: Int): ByteArray {
      val result = ByteArray(byteCount)
      System.arraycopy(input, offset, result, 0, byteCount)
      return result
   }

   /**
    * Each call builds a new holder around a fresh SHA-256 digest, rethrowing the checked
    * NoSuchAlgorithmException as an unchecked exception.
    */
   public override fun create(): Any {
      try {
         return MessageDigestHolder(MessageDigest.getInstance("SHA-256"))
      } catch (e: NoSuchAlgorithmException) {
         throw RuntimeException(e)
      }
   }

   /**
    * Picks a flag by kind and reads it through its holder's supplier; kinds 19 to 21 return a
    * Boolean, 22 to 25 a Long, and any other kind a default Long narrowed to Int. The casts throw
    * ClassCastException if a supplier yields a different type.
    */
   public override fun get(): Any {
      when (kind) {
         19 -> {
            FlagRegistry.flags
            Kind19FlagHolder.instance.supplier.get() as Kind19Flags
            return Kind19Flags.FLAG.get() as Boolean
         }
         20 -> {
            Kind20FlagHolder.instance.supplier.get() as Kind20Flags
            return Kind20Flags.FLAG.get() as Boolean
         }
         21 -> {
            Kind21FlagHolder.instance.supplier.get() as Kind21Flags
            return Kind21Flags.FLAG.get() as Boolean
         }
         22 -> {
            FlagRegistry.flags
            LongFlagHolder.supplier.get() as LongFlags
            return LongFlags.KIND_22_VALUE.get() as Long
         }
         23 -> {
            FlagRegistry.flags
            LongFlagHolder.supplier.get() as LongFlags
            return LongFlags.KIND_23_VALUE.get() as Long
         }
         24 -> {
            FlagRegistry.flags
            LongFlagHolder.supplier.get() as LongFlags
            return LongFlags.KIND_24_VALUE.get() as Long
         }
         25 -> {
            FlagRegistry.flags
            LongFlagHolder.supplier.get() as LongFlags
            return LongFlags.KIND_25_VALUE.get() as Long
         }
         else -> {
            FlagRegistry.flags
            LongFlagHolder.supplier.get() as LongFlags
            // toInt keeps only the low 32 bits, so a value above Int.MAX_VALUE wraps around.
            return (LongFlags.DEFAULT_VALUE.get() as Long).toInt()
         }
      }
   }

   public override fun createList(): Any {
      return ArrayList<Any?>()
   }

   public override fun createStandardIntegrity(): Any {
      return NamedComponent("StandardIntegrity")
   }

   /**
    * Resolves the executor registered under ExecutorQualifier from the container and wraps it; the
    * cast fails if that entry is not an Executor.
    */
   public override fun createComponent(container: ComponentContainer): Any {
      val executor = container.get(Qualified(ExecutorQualifier::class.java, Executor::class.java)) as Executor
      return ExecutorHolder(executor)
   }

   /**
    * Decides by class-name prefix alone, so socket classes in other packages never match.
    */
   public override fun isConscryptSocket(socket: SSLSocket): Boolean {
      return socket.javaClass.name.startsWith("com.google.android.gms.org.conscrypt.")
   }

   /**
    * Only kind 6 gets a readable name; every other kind falls back to the inherited string.
    */
   public override fun toString(): String {
      when (this.kind) {
         6 -> return "Arrangement#Top"
         else -> return super.toString()
      }
   }

   /**
    * Writes the positions for sizes into outPositions through a layout helper, passing false as
    * its third argument.
    */
   public override fun arrange(density: Density, totalSize: Int, sizes: IntArray, outPositions: IntArray) {
      androidx.compose.foundation.layout.Arrangement.placeLeftOrTop(sizes, outPositions, false)
   }

   /**
    * Runs block at once on a scope built from timeoutMillis; the timeout reaches the block only
    * through that scope.
    */
   public override suspend fun runWithTimeout(timeoutMillis: Long, block: suspend TimeoutScope.() -> Any?) {
      block(TimeoutScope(timeoutMillis))
   }

   public override fun getDefaultArrangement(): ComposeModifier {
      return DefaultComposeModifier
   }

   public override fun isEnabled(): Boolean {
      return false
   }

   /**
    * Wraps value, applies mapToRange to it, and unwraps the result.
    */
   public override fun mapLong(value: Long, index: Int, mapToRange: (PackedLong) -> PackedLong): Long {
      return mapToRange(PackedLong(value)).value
   }

   public override fun onItemsChanged(items: androidx.compose.foundation.lazy.layout.LazyLayoutItemList) {
   }

   /**
    * Hides the soft keyboard shown for the view's window.
    */
   public fun hideKeyboard(view: View) {
      val manager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
      manager.hideSoftInputFromWindow(view.windowToken, 0)
   }

   public companion object {
      /**
       * Besides being an instance, this serves as the CrashShieldHandler key for every sensitive-text
       * check, separate from the class key that isSensitiveInput uses.
       */
      @JvmField
      public val SENSITIVE_INPUT: InputUtils = InputUtils(0)
      @JvmField
      public val KIND_1: InputUtils = InputUtils(1)
      @JvmField
      public val KIND_2: InputUtils = InputUtils(2)
      @JvmField
      public val KIND_3: InputUtils = InputUtils(3)
      @JvmField
      public val KIND_4: InputUtils = InputUtils(4)
      /**
       * Inclusive bounds on the digit count for card-number detection, applied after whitespace is
       * removed.
       */
      private const val LUHN_MIN_LEN: Int = 12
      private const val LUHN_MAX_LEN: Int = 19

      /**
       * Null and non-TextView views count as not sensitive, as does any throwable raised by the
       * checks.
       */
      @JvmStatic
      public fun isSensitiveInput(view: View?): Boolean {
         if (CrashShieldHandler.isObjectCrashing(InputUtils::class.java)) {
            return false
         } else {
            try {
               if (view is TextView) {
                  return isSensitiveTextView(view)
               }
            } catch (t: Throwable) {
               CrashShieldHandler.handleThrowable(t, InputUtils::class.java)
            }

            return false
         }
      }

      // Each check is shielded on its own; a failing check counts as not sensitive.
      private fun isSensitiveTextView(textView: TextView): Boolean {
         // Password field (128) or masked text
         if (!CrashShieldHandler.isObjectCrashing(SENSITIVE_INPUT)) {
            try {
               // The input type is compared by exact equality, so a type that carries extra bits
               // beside 128 does not match here.
               if (textView.inputType == InputType.TYPE_TEXT_VARIATION_PASSWORD || textView.transformationMethod is PasswordTransformationMethod) {
                  return true
               }
            } catch (t: Throwable) {
               CrashShieldHandler.handleThrowable(t, SENSITIVE_INPUT)
            }
         }

         // Card number
         if (!CrashShieldHandler.isObjectCrashing(SENSITIVE_INPUT)) {
            try {
               val text: String = ViewHierarchy.getTextOfView(textView)
               // Removes all whitespace so spaced groups count as one number; "1234 5678 9012"
               // becomes 12 digits. Other separators such as dashes stay in and make the Luhn
               // check fail at the first non-digit.
               val digits: String = Regex("\\s").replace(text, "")
               // The length test runs first, so the checksum is computed only for 12 to 19
               // characters.
               if (digits.length in LUHN_MIN_LEN..LUHN_MAX_LEN && passesLuhnCheck(digits)) {
                  return true
               }
            } catch (t: Throwable) {
               CrashShieldHandler.handleThrowable(t, SENSITIVE_INPUT)
            }
         }

         // Person name (96), postal address (112), phone (3)
         if (hasInputType(textView, InputType.TYPE_TEXT_VARIATION_PERSON_NAME)
            || hasInputType(textView, InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS)
            || hasInputType(textView, InputType.TYPE_CLASS_PHONE)
         ) {
            return true
         }

         // Email address (32) or text that looks like one
         if (!CrashShieldHandler.isObjectCrashing(SENSITIVE_INPUT)) {
            try {
               if (textView.inputType == InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS) {
                  return true
               }

               // Reads the text again because the card-number step's text lives only inside its
               // own try block.
               val text = ViewHierarchy.getTextOfView(textView)
               // The whole text must match the address pattern, so an address inside longer text
               // does not count.
               if (!text.isNullOrEmpty() && Patterns.EMAIL_ADDRESS.matcher(text).matches()) {
                  return true
               }
            } catch (t: Throwable) {
               CrashShieldHandler.handleThrowable(t, SENSITIVE_INPUT)
            }
         }

         return false
      }

      /**
       * Returns false without reading the view while SENSITIVE_INPUT is marked as crashing, and
       * also when reading the input type throws.
       */
      private fun hasInputType(textView: TextView, inputType: Int): Boolean {
         if (CrashShieldHandler.isObjectCrashing(SENSITIVE_INPUT)) {
            return false
         }
         try {
            return textView.inputType == inputType
         } catch (t: Throwable) {
            CrashShieldHandler.handleThrowable(t, SENSITIVE_INPUT)
            return false
         }
      }

      // Luhn checksum, walking the digits from right to left.
      private fun passesLuhnCheck(s: String): Boolean {
         var sum = 0
         var doubled = false
         for (index in s.length - 1 downTo 0) {
            val ch: Char = s[index]
            if (!Character.isDigit(ch)) {
               return false
            }

            var digit = ch.digitToInt()
            // Every second digit from the right is doubled; a doubled result above 9 becomes the
            // sum of its two digits, e.g. 8 doubled is 16, and 16 % 10 + 1 gives 7.
            if (doubled) {
               digit *= 2
               if (digit > 9) {
                  digit = digit % 10 + 1
               }
            }

            sum += digit
            doubled = !doubled
         }

         // Example: for "59", 9 is added as is and 5 is doubled to 10, which folds to 1, so the
         // sum is 10 and the check passes.
         return sum % 10 == 0
      }

      @JvmStatic
      public fun validateRequiredFields(textFields: List<EditText>): Boolean {
         // Checks fields in list order and stops at the first empty one, so later empty fields get
         // no error on this call.
         for (field in textFields) {
            // The layout is taken as the field's grandparent; when it is null the error and focus
            // steps are skipped, but the watcher is still added with null.
            val parent = field.parent.parent as TextInputLayout?
            if (field.text.isEmpty()) {
               if (parent != null) {
                  parent.error = "This field is required"
               }

               if (parent != null) {
                  parent.requestFocus()
               }

               // A new watcher is attached to the field on every call that finds it empty.
               field.addTextChangedListener(TextInputLayoutWatcher(parent))
               return false
            }
         }

         return true
      }

      @JvmStatic
      public fun toOrderSummary(response: OrderOperationsResponse, currencySymbol: String): OrderSummaryModel {
         // Each summary line must have at least two elements, which become the two parts of a
         // SummaryLine; a shorter line throws IndexOutOfBoundsException.
         val lines: List<SummaryLine> = response.summaryLines.map { line ->
            SummaryLine(line[0], line[1])
         }

         // Every delivery option's price is paired with the same currencySymbol, and the order of
         // the options is kept.
         val items: List<OrderSummaryItem> = response.deliveryOptions.map { item ->
            OrderSummaryItem(
               item.details,
               MoneyModel(currencySymbol, item.price),
               item.isSelected,
               item.receiptFooter,
               item.selection,
               item.title
            )
         }

         return OrderSummaryModel(response.isGift, items, lines)
      }
   }
}
