/*
 * Stand-in for the licensing library and its licence server: the server here always refuses, so
 * checkAccess always answers dontAllow(). Nothing passes it; tests go on behind it by calling the
 * callback's allow() themselves.
 */
package com.android.vending.licensing;

import android.content.Context;

public class LicenseChecker {

	public LicenseChecker(Context context) {
	}

	public void checkAccess(LicenseCheckerCallback callback) {
		// Always refuses, without asking the licence server.
		callback.dontAllow();
	}
}
