/*
 * Stand-in for the licensing library's callback interface, which is not to be had here: the
 * licensing library answers a check through one of these methods.
 */
package com.android.vending.licensing;

public interface LicenseCheckerCallback {

	void allow();

	void dontAllow();

	void applicationError(LicenseCheckerCallback$ApplicationErrorCode errorCode);
}
