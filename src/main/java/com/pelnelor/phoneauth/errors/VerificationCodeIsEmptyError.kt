/*
 * Signals an empty verification code; each throw creates a new instance.
 */
package com.pelnelor.phoneauth.errors

class VerificationCodeIsEmptyError: Throwable()
