/*
 * Distinguishes the two kinds of login credential: email or mobile number.
 */
package com.valsanor.core.auth.repository

enum class CredentialsType {
    Email, MobileNumber
}
