/*
 * Signals an empty phone number as one shared Throwable instance.
 */
package com.pelnelor.phoneauth.errors

object PhoneIsEmptyError: Throwable()
