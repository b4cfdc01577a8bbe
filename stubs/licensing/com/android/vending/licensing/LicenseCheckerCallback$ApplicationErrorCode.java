/*
 * Stand-in for the licensing library's application error codes, with one code of our own naming:
 * the check could not be made.
 */
package com.android.vending.licensing;

public enum LicenseCheckerCallback$ApplicationErrorCode {
	CHECK_FAILED
}
