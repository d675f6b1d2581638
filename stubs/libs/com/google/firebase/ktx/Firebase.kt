// Stand-in for Firebase KTX (com.google.firebase.ktx) Firebase: the receiver of the Kotlin entry points
// (Firebase.dynamicLinks).
package com.google.firebase.ktx

object Firebase
