// Stands in for Firebase Sessions' event type and data-collection state enums (firebase-sessions is not
// served), which SessionEvent and DataCollectionStatus name.
package com.google.firebase.sessions

enum class EventType { EVENT_TYPE_UNKNOWN, SESSION_START }

enum class DataCollectionState { COLLECTION_UNKNOWN, COLLECTION_ENABLED, COLLECTION_DISABLED }
