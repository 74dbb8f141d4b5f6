/*
 * Package name of the Google speech engine, which TtsManager prefers when installed.
 */
package com.vallaria.thearabic.manager

const val googleTtsPackage = "com.google.android.tts"
