/*
 * Drives the licence callback by hand, since LicenseChecker only refuses. A call to allow() must
 * lead on to the download prompt, and an application error must end in the licence dialog with
 * nothing loaded.
 */
package com.telmetia.monsterapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.android.vending.licensing.LicenseCheckerCallback$ApplicationErrorCode;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LicenseTest {

	@Test
	public void allowGoesOnToTheDownloadPrompt() {
		monsterapp app = Host.launch().get();
		Host.allow(app);
		assertTrue(app.accessAllowed);
		assertNotNull(Host.dialog("You need to download additional files", 3000));
	}

	/** With the data there, only the licence stops the load. */
	@Test
	public void applicationErrorEndsInTheLicenceDialogWithNoLoad() throws Exception {
		Host.writeData(Host.storage());
		monsterapp app = Host.launch().get();
		new monsterapp$MyLicenseCheckerCallback(app).applicationError(LicenseCheckerCallback$ApplicationErrorCode.CHECK_FAILED);
		assertEquals(1, Host.dialogs("Cannot Confirm License").size());

		long end = System.currentTimeMillis() + 13000;
		while (Host.dialogs("Cannot Confirm License").size() < 2 && System.currentTimeMillis() < end) {
			Host.run(100);
		}
		// The extra 500 ms after the second dialog gives any load that would follow time to start.
		// An empty soundpoolInfos and no Expanding Audio dialog then show that none began.
		Host.run(500);
		assertEquals(2, Host.dialogs("Cannot Confirm License").size());
		assertTrue(app.soundpoolInfos.isEmpty());
		assertTrue(Host.dialogs("Expanding Audio").isEmpty());
	}
}
