// Stands in for the attestation error of Stripe's Android SDK (com.stripe.attestation): one error
// type for each status code of Play Integrity's standard requests, and UNKNOWN for the rest.
package com.stripe.attestation

import com.google.android.play.core.integrity.model.StandardIntegrityErrorCode as Code

class AttestationError(val type: ErrorType, message: String, cause: Throwable? = null) :
    Exception(message, cause) {
    enum class ErrorType {
        API_NOT_AVAILABLE, PLAY_STORE_NOT_FOUND, NETWORK_ERROR, APP_NOT_INSTALLED,
        PLAY_SERVICES_NOT_FOUND, APP_UID_MISMATCH, TOO_MANY_REQUESTS, CANNOT_BIND_TO_SERVICE,
        GOOGLE_SERVER_UNAVAILABLE, PLAY_STORE_VERSION_OUTDATED, PLAY_SERVICES_VERSION_OUTDATED,
        CLOUD_PROJECT_NUMBER_IS_INVALID, REQUEST_HASH_TOO_LONG, CLIENT_TRANSIENT_ERROR,
        INTEGRITY_TOKEN_PROVIDER_INVALID, INTERNAL_ERROR, UNKNOWN
    }

    companion object {
        /**
         * UNKNOWN has no code here, so looking up any other code gives null and nothing in this
         * stub turns that into UNKNOWN; the caller has to supply that default.
         */
        val errorCodeMap: Map<Int, ErrorType> = mapOf(
            Code.API_NOT_AVAILABLE to ErrorType.API_NOT_AVAILABLE,
            Code.PLAY_STORE_NOT_FOUND to ErrorType.PLAY_STORE_NOT_FOUND,
            Code.NETWORK_ERROR to ErrorType.NETWORK_ERROR,
            Code.APP_NOT_INSTALLED to ErrorType.APP_NOT_INSTALLED,
            Code.PLAY_SERVICES_NOT_FOUND to ErrorType.PLAY_SERVICES_NOT_FOUND,
            Code.APP_UID_MISMATCH to ErrorType.APP_UID_MISMATCH,
            Code.TOO_MANY_REQUESTS to ErrorType.TOO_MANY_REQUESTS,
            Code.CANNOT_BIND_TO_SERVICE to ErrorType.CANNOT_BIND_TO_SERVICE,
            Code.GOOGLE_SERVER_UNAVAILABLE to ErrorType.GOOGLE_SERVER_UNAVAILABLE,
            Code.PLAY_STORE_VERSION_OUTDATED to ErrorType.PLAY_STORE_VERSION_OUTDATED,
            Code.PLAY_SERVICES_VERSION_OUTDATED to ErrorType.PLAY_SERVICES_VERSION_OUTDATED,
            Code.CLOUD_PROJECT_NUMBER_IS_INVALID to ErrorType.CLOUD_PROJECT_NUMBER_IS_INVALID,
            Code.REQUEST_HASH_TOO_LONG to ErrorType.REQUEST_HASH_TOO_LONG,
            Code.CLIENT_TRANSIENT_ERROR to ErrorType.CLIENT_TRANSIENT_ERROR,
            Code.INTEGRITY_TOKEN_PROVIDER_INVALID to ErrorType.INTEGRITY_TOKEN_PROVIDER_INVALID,
            Code.INTERNAL_ERROR to ErrorType.INTERNAL_ERROR
        )
    }
}
