/*
 * Turns any throwable into an AttestationError, and both branches keep the original exception as
 * the cause so its stack trace is never lost.
 */
package com.stripe.attestation

import com.google.android.play.core.integrity.StandardIntegrityException

/**
 * Utility class to map exceptions to [AttestationError] instances.
 */
internal object AttestationErrorMapper {
    /**
     * Maps an exception to an [AttestationError] instance with appropriate error type.
     *
     * This function analyzes the provided exception and creates a standardized
     * [AttestationError] representation with an appropriate error type classification.
     * For Google Play Integrity exceptions, it looks up the error type by the exception's status code.
     * For other exceptions, it falls back to a generic error.
     *
     * @param exception The exception to map
     * @return An AttestationError instance with appropriate type and details
     */
    fun toAttestationError(exception: Throwable): AttestationError {
        return if (exception is StandardIntegrityException) {
            // A status code that is not in errorCodeMap falls back to UNKNOWN, and a null
            // exception message is replaced with a fixed text.
            AttestationError(
                type = AttestationError.errorCodeMap[exception.statusCode] ?: AttestationError.ErrorType.UNKNOWN,
                message = exception.message ?: "Integrity error occurred",
                cause = exception,
            )
        } else {
            // The throwable's own message is not copied here; its details survive only through the
            // cause field.
            AttestationError(
                type = AttestationError.ErrorType.UNKNOWN,
                message = "An unknown error occurred",
                cause = exception,
            )
        }
    }
}
