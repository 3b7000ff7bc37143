/*
 * Checks how AttestationErrorMapper.toAttestationError turns a throwable into an AttestationError.
 * A StandardIntegrityException's error code selects the error type. An unmapped code or any other
 * exception yields UNKNOWN. The original throwable is kept as the cause.
 */
package com.stripe.attestation

import android.app.Application
import com.google.android.play.core.integrity.StandardIntegrityException
import com.google.android.play.core.integrity.model.StandardIntegrityErrorCode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AttestationErrorMapperTest {

    // Play Integrity makes these itself; its constructor is not public.
    private fun integrityError(code: Int): StandardIntegrityException =
        StandardIntegrityException::class.java
            .getDeclaredConstructor(Int::class.javaPrimitiveType, Throwable::class.java)
            .apply { isAccessible = true }
            .newInstance(code, null)

    @Test
    fun integrityStatusCodePicksTheTypeAndAnythingElseIsUnknown() {
        // Reflection builds a real StandardIntegrityException with the chosen code and a null
        // cause, so the mapper sees the type it would get in practice.
        val network = integrityError(StandardIntegrityErrorCode.NETWORK_ERROR)
        val mapped = AttestationErrorMapper.toAttestationError(network)
        assertEquals(AttestationError.ErrorType.NETWORK_ERROR, mapped.type)
        assertSame(network, mapped.cause)

        // -999 is not one of the mapped codes, so the type falls back to UNKNOWN; the cause is not
        // checked in this case.
        val unmapped = AttestationErrorMapper.toAttestationError(integrityError(-999))
        assertEquals(AttestationError.ErrorType.UNKNOWN, unmapped.type)

        val other = IllegalStateException("no integrity")
        val unknown = AttestationErrorMapper.toAttestationError(other)
        assertEquals(AttestationError.ErrorType.UNKNOWN, unknown.type)
        // For an exception that is not an integrity error, the mapper supplies this fixed message
        // rather than the exception's own text.
        assertEquals("An unknown error occurred", unknown.message)
        assertSame(other, unknown.cause)
    }
}
