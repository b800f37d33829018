/*
 * Icon states an InputBox can show; InputBox uses null when neither applies.
 */
package com.valsanor.philo.auth.viewmodel

enum class InputBoxIconType {
    SUCCESS, ERROR
}
