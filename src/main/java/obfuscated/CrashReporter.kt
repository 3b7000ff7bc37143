package obfuscated

// The minified name PaymentProcessor and SwitchLambda use for Firebase Crashlytics.
typealias CrashReporter = com.google.firebase.crashlytics.FirebaseCrashlytics
