/*
 * Blocking startup sequence. It waits for the loading surface, draws the splash, checks GL
 * extensions and waits for accessAllowed. Then it either posts the download prompt or loads sound
 * definitions and assets directly.
 */
package com.telmetia.monsterapp;

class monsterapp$25 implements Runnable {
	final boolean showDownloadPrompt;
	
	final monsterapp app;

	monsterapp$25(monsterapp app, boolean showPrompt) {
		this.app = app;
		this.showDownloadPrompt = showPrompt;
	}
	
	public void run() {
		int count;
		
		while (!this.app.loadingSurfaceReady) {
			this.app.sleep(100L);
		}
		
		this.app.drawSplashImage();
		
		if (!this.app.glExtensionsOk) {
			this.app.checkGlExtensions();
			
			while (true) {
				this.app.sleep(100L);
			}
		}
		
		count = 0;
		while (!this.app.accessAllowed) {
			System.out.println("Waiting for license and Tegra Check " + count);

			this.app.sleep(1000L);
			// count reaches 11 after eleven sleeps of 1 s, about 11 seconds. It then reports,
			// shows dialog 0 and posts a background task instead of loading.
			if (++count > 10) {
				this.app.notifyJavaMessage("Dont Allow access");
				this.app.showDialog(0);
				this.app.postBackgroundTask();
				return;
			}
		}
		
		if (this.showDownloadPrompt) {
			this.app.uiHandler.post(new monsterapp$25$1(this));
		} else {
			this.app.allowDownload = false;
			
			// A result of -1 skips startAssetLoad.
			if (this.app.loadSoundDefinitions(true) != -1) {
				this.app.startAssetLoad();
			}
		}
	}
}
