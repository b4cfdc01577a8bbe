/*
 * Hosts the game. onCreate builds four stacked SurfaceViews, registers the USB and licence
 * callbacks and starts a worker thread (monsterapp$25). ensureLoaded downloads the additional
 * data, loadSoundDefinitions splits sounds.pak into one file per sound, and startAssetLoad loads
 * those files into the SoundPool in sounds.txt order. The engine drives sound, music, movies and
 * dialogs through the marked methods, most of which post a monsterapp$N task to uiHandler so that
 * UI work runs on the main thread. EGL display, config and context are made once and kept, and
 * only the window surface is destroyed and rebuilt. onPause pauses streams and music, and
 * resumeEvent restores them.
 */
package com.telmetia.monsterapp;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.opengl.GLES20;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextPaint;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import com.android.vending.licensing.LicenseChecker;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.URL;
import java.util.ArrayList;

/**
 * The game's Activity: surfaces, EGL, sound, movies and the additional data; the native engine
 * calls the methods marked "engine call". Its helpers stand in the monsterapp$N files.
 */
public class monsterapp extends Activity {

	// The app's external files folder, set first thing in onCreate.
	static String storageRoot;
	// Base address of the additional data files (sounds.txt, sounds.pak, intro.mp4).
	static String dataUrl = "";

	/**
	 * activity and context both hold this instance and are passed to helper tasks that need one or
	 * the other.
	 */
	Activity activity;
	Context context;
	/**
	 * Created on the main thread in onCreate, so every Runnable posted to it runs there; worker
	 * threads go through it for all view and dialog work.
	 */
	Handler uiHandler;
	Runnable initRunnable;
	monsterapp$PlayerListener playerListener;
	/**
	 * Registered in onCreate for attach and detach, then unregistered and nulled in onDestroy.
	 */
	monsterapp$3 usbReceiver;

	SurfaceView mainSurface;
	SurfaceView hudSurface;
	SurfaceView loadingSurface;
	SurfaceView overlaySurface;
	SurfaceHolder mainHolder;
	SurfaceHolder hudHolder;
	SurfaceHolder loadingHolder;
	SurfaceHolder overlayHolder;
	int surfaceWidth;
	int surfaceHeight;
	int initWidth;
	int initHeight;
	boolean hudReady;
	boolean hudInitialized;
	boolean hudSurfaceValid;
	boolean hudDestroyed;
	boolean mainSurfaceValid;
	boolean overlayPending;
	boolean eglInitialized;
	boolean glExtensionsOk;
	boolean initStarted;
	boolean playersCreated;

	// Engine-set.
	boolean inMenu;
	boolean keepOverlay;
	boolean keepEglSurface;
	/**
	 * Volatile so that a write on one thread is seen by the others without locking; playSoundFile
	 * clears it before each movie thread.
	 */
	volatile boolean movieStopRequested;
	float movieVolume = 1f;

	// Polled by worker threads.
	volatile boolean surfaceReady;
	volatile boolean waitingForPlayer;
	volatile boolean loadingSurfaceReady;
	volatile boolean accessAllowed;

	boolean accessDenied;
	boolean storageReady;
	boolean dataChecked;
	boolean allowDownload;
	boolean downloading;
	boolean downloadInProgress;
	boolean downloadShown;
	boolean purchaseWanted;
	boolean purchaseAsked;
	boolean inMovie;
	boolean musicPaused;
	boolean joystickConnected;
	/**
	 * Set to 2 in onPrepared while a movie plays, and back to 0 by stopMovie.
	 */
	int movieState;
	/**
	 * Bumped once per playSoundFile; releaseMusicLock restarts paused music only for the newest
	 * id.
	 */
	int musicLockId;
	int exitKeyState;
	int joystickMode;
	float currentBrightness;
	long downloadStartTime;
	long lastJoystickEventTime;
	String joystickDevice;
	String lastSubtitle;
	/**
	 * The .tmp path ensureLoaded is writing; after a failure it still names the partial file.
	 */
	String tempFilePath;
	File storage;
	ProgressDialog downloadDialog;
	AlertDialog keyDialog;
	TextPaint subtitleFillPaint;
	TextPaint subtitleShadowPaint;

	MediaPlayer musicPlayer;
	MediaPlayer moviePlayer;
	MediaPlayer voicePlayer;
	SoundPool soundPool;
	/**
	 * soundFiles and soundpoolInfos share indices: entry i of each comes from line i of
	 * sounds.txt, and the engine's resourceId is that i.
	 */
	ArrayList<monsterapp$SoundfileData> soundFiles = new ArrayList<monsterapp$SoundfileData>();
	ArrayList<monsterapp$SoundpoolInfo> soundpoolInfos = new ArrayList<monsterapp$SoundpoolInfo>();

	EGLDisplay eglDisplay;
	EGLConfig eglConfig;
	EGLContext eglContext;
	EGLSurface eglSurface;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Static, so worker threads and tests can read the app-specific external folder without an
		// instance.
		storageRoot = getExternalFilesDir(null).getAbsolutePath();
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);

		this.activity = this;
		this.context = this;
		this.uiHandler = new Handler();
		this.initRunnable = new monsterapp$9(this);
		this.playerListener = new monsterapp$PlayerListener(this);

		this.subtitleFillPaint = new TextPaint();
		this.subtitleFillPaint.setColor(Color.WHITE);
		this.subtitleShadowPaint = new TextPaint();
		this.subtitleShadowPaint.setColor(Color.BLACK);

		DisplayMetrics metrics = getResources().getDisplayMetrics();
		// The display size in pixels at creation; playSoundFile scales the movie overlay from
		// these, not from the surface size.
		this.initWidth = metrics.widthPixels;
		this.initHeight = metrics.heightPixels;

		IntentFilter filter = new IntentFilter(UsbManager.ACTION_USB_DEVICE_ATTACHED);
		filter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED);
		this.usbReceiver = new monsterapp$3(this);
		registerReceiver(this.usbReceiver, filter);

		// Licensing answers asynchronously through the callback, and nothing here waits for it.
		new LicenseChecker(this).checkAccess(new monsterapp$MyLicenseCheckerCallback(this));

		// Runs synchronously on the main thread, before the spinner is shown and before the worker
		// below starts.
		new monsterapp$26(this).run();
		setProgressBarIndeterminateVisibility(true);

		// allowDownload is passed by value, so it is false here on a fresh instance, and a later
		// true from loadSoundDefinitions never reaches this argument.
		new Thread(new monsterapp$25(this, this.allowDownload)).start();
	}

	/**
	 * Main (GL), HUD (translucent, on top of main), loading and overlay (movie) surfaces; the HUD
	 * comes before the loading surface so that its first creation points loadingHolder at it.
	 */
	void setupSurfaces() {
		// Children stack in the order they are added, but each SurfaceView draws in its own layer,
		// so setZOrderMediaOverlay is what puts the HUD above the main surface.
		FrameLayout layout = new FrameLayout(this);

		this.mainSurface = new SurfaceView(this);
		this.mainSurface.getHolder().addCallback(new monsterapp$12(this));
		layout.addView(this.mainSurface);

		this.hudSurface = new SurfaceView(this);
		this.hudSurface.setZOrderMediaOverlay(true);
		this.hudHolder = this.hudSurface.getHolder();
		// TRANSLUCENT gives the HUD buffer an alpha channel, so areas left unpainted show the GL
		// surface below.
		this.hudHolder.setFormat(PixelFormat.TRANSLUCENT);
		this.hudHolder.addCallback(new monsterapp$11(this));
		layout.addView(this.hudSurface);

		this.loadingSurface = new SurfaceView(this);
		this.loadingHolder = this.loadingSurface.getHolder();
		this.loadingHolder.addCallback(new monsterapp$24(this));
		layout.addView(this.loadingSurface);

		this.overlaySurface = new SurfaceView(this);
		this.overlayHolder = this.overlaySurface.getHolder();
		this.overlayHolder.addCallback(new monsterapp$10(this));
		// An invisible SurfaceView has no surface, so the overlay's callback fires only once it is
		// shown for a movie.
		this.overlaySurface.setVisibility(View.INVISIBLE);
		layout.addView(this.overlaySurface);

		setContentView(layout);
	}

	boolean createEGLSurface(SurfaceHolder holder) {
		// The first call sets up display, config and context. Later calls reuse them and only
		// create a new window surface, so the GL context outlives the loss of a surface.
		if (this.eglContext == null) {
			this.eglDisplay = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
			int[] version = new int[2];
			// version receives the major number at index 0 and the minor at index 1.
			if (!EGL14.eglInitialize(this.eglDisplay, version, 0, version, 1)) {
				return false;
			}
			monsterapp$EGLConfigParms parms = new monsterapp$EGLConfigParms(this);
			// Key/value pairs ended by EGL_NONE; the sizes come from EGLConfigParms and the
			// renderable type asks for ES 2.
			int[] attribs = { EGL14.EGL_RED_SIZE, parms.redSize, EGL14.EGL_GREEN_SIZE, parms.greenSize,
					EGL14.EGL_BLUE_SIZE, parms.blueSize, EGL14.EGL_ALPHA_SIZE, parms.alphaSize,
					EGL14.EGL_DEPTH_SIZE, parms.depthSize, EGL14.EGL_STENCIL_SIZE, parms.stencilSize,
					EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT, EGL14.EGL_NONE };
			EGLConfig[] configs = new EGLConfig[1];
			int[] count = new int[1];
			// At most one config is requested; eglChooseConfig can succeed with count[0] of 0,
			// which means nothing matched.
			if (!EGL14.eglChooseConfig(this.eglDisplay, attribs, 0, configs, 0, 1, count, 0) || count[0] == 0) {
				return false;
			}
			this.eglConfig = configs[0];
			// Client version 2 matches the ES2 bit asked for in the config.
			int[] contextAttribs = { EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE };
			this.eglContext = EGL14.eglCreateContext(this.eglDisplay, this.eglConfig, EGL14.EGL_NO_CONTEXT, contextAttribs, 0);
			if (this.eglContext == null) {
				return false;
			}
		}
		// The window surface is tied to the holder's current surface, so it has to be recreated
		// after that surface is destroyed.
		this.eglSurface = EGL14.eglCreateWindowSurface(this.eglDisplay, this.eglConfig, holder, new int[] { EGL14.EGL_NONE }, 0);
		return this.eglSurface != null;
	}

	boolean makeCurrent() {
		// Binds draw and read to the one window surface on the calling thread only.
		return EGL14.eglMakeCurrent(this.eglDisplay, this.eglSurface, this.eglSurface, this.eglContext);
	}

	void unMakeCurrent() {
		EGL14.eglMakeCurrent(this.eglDisplay, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
	}

	void destroyEGLSurface() {
		if (this.eglSurface != null) {
			// Releasing the context first keeps a destroyed surface from staying current on this
			// thread.
			unMakeCurrent();
			EGL14.eglDestroySurface(this.eglDisplay, this.eglSurface);
			// resumeEvent checks for null to know that a new surface is needed.
			this.eglSurface = null;
		}
	}

	/**
	 * Run by initRunnable (monsterapp$9); returns whether EGL succeeded.
	 */
	boolean init(int width, int height) {
		// Short-circuits, so makeCurrent runs only if the surface was created; on either failure
		// mainSurfaceValid stays false.
		if (!createEGLSurface(this.mainHolder) || !makeCurrent()) {
			return false;
		}
		this.mainSurfaceValid = true;
		return true;
	}

	/**
	 * Needs a current context; the game runs on Tegra only.
	 */
	void checkNvidiaGpu() {
		String vendor = GLES20.glGetString(GLES20.GL_VENDOR);
		// A null vendor string counts as a mismatch.
		this.glExtensionsOk = vendor != null && vendor.contains("NVIDIA");
	}

	void checkGlExtensions() {
		if (!this.glExtensionsOk) {
			// Posts monsterapp$8 only on a mismatch; a matching GPU posts nothing.
			this.uiHandler.post(new monsterapp$8(this));
		}
	}

	void drawSplashImage() {
		Bitmap splash = BitmapFactory.decodeResource(getResources(), R.drawable.splash);
		Canvas canvas = this.loadingHolder.lockCanvas();
		// The null source rect takes the whole bitmap and stretches it over the full canvas,
		// whatever its aspect ratio.
		canvas.drawBitmap(splash, null, new Rect(0, 0, canvas.getWidth(), canvas.getHeight()), null);
		// Every lockCanvas must be paired with this unlock, or the surface stays held.
		this.loadingHolder.unlockCanvasAndPost(canvas);
	}

	void initStorage() {
		this.storage = new File(storageRoot);
		// mkdirs also creates missing parents; a folder that already exists is left as it is.
		this.storage.mkdirs();
		this.storageReady = true;
	}

	/**
	 * storageRoot/sounds.txt lists one sound a line, "name start size", a byte range of
	 * storageRoot/sounds.pak; expand writes each range out to storageRoot/name. Returns the
	 * count, or -1 when the list is missing or a sound can't be written.
	 */
	int loadSoundDefinitions(boolean expand) {
		File list = new File(storageRoot, "sounds.txt");
		// A missing list means the data must be downloaded: allowDownload goes true and soundFiles
		// is left untouched.
		if (!list.exists()) {
			this.allowDownload = true;
			return -1;
		}

		// Cleared so that a repeat call rebuilds the list instead of appending to it.
		this.soundFiles.clear();
		if (expand) {
			this.uiHandler.post(new monsterapp$14(this, true, this.context));
		}
		try {
			BufferedReader reader = new BufferedReader(new FileReader(list));
			RandomAccessFile pak = expand ? new RandomAccessFile(new File(storageRoot, "sounds.pak"), "r") : null;
			for (String line = reader.readLine(); line != null; line = reader.readLine()) {
				// The line is trimmed and split on runs of whitespace, so "roar.wav  3 5" gives
				// the name roar.wav, start 3 and size 5.
				String[] parts = line.trim().split("\\s+");
				monsterapp$SoundfileData sound = new monsterapp$SoundfileData(this);
				sound.path = storageRoot + "/" + parts[0];
				sound.start = Long.parseLong(parts[1]);
				sound.size = Long.parseLong(parts[2]);
				this.soundFiles.add(sound);

				if (expand) {
					// The size is cast to int, and each sound is read whole into one array.
					byte[] data = new byte[(int) sound.size];
					// Example: "roar.wav 3 5" seeks to byte 3 and copies bytes 3 to 7 of
					// sounds.pak into storageRoot/roar.wav.
					pak.seek(sound.start);
					pak.readFully(data);
					FileOutputStream out = new FileOutputStream(sound.path);
					out.write(data);
					out.close();
					ProgressDialog dialog = this.downloadDialog;
					if (dialog != null) {
						// Progress is the number of sounds handled so far, because the list grows
						// by one per line.
						dialog.setProgress(this.soundFiles.size());
					}
				}
			}
			reader.close();
			if (pak != null) {
				pak.close();
			}
		} catch (IOException e) {
			// Any read or write failure posts monsterapp$13 and returns -1, and dataChecked stays
			// false.
			this.uiHandler.post(new monsterapp$13(this));
			return -1;
		} finally {
			// Whenever expand is set, the finally block posts the false counterpart of the true
			// post above on every exit, including the error return.
			if (expand) {
				this.uiHandler.post(new monsterapp$14(this, false, this.context));
			}
		}

		// Only a full pass gets here; an empty list gives a count of 0, not -1.
		this.dataChecked = true;
		return this.soundFiles.size();
	}

	/**
	 * Worker thread: fetches the additional data from dataUrl, then expands the audio.
	 */
	void ensureLoaded() {
		this.downloading = true;
		this.downloadInProgress = true;
		this.downloadStartTime = System.currentTimeMillis();
		this.uiHandler.post(new monsterapp$6(this, this.context));

		// Fetched in this order, with sounds.txt first; a failure on any file stops the rest.
		String[] names = { "sounds.txt", "sounds.pak", "intro.mp4" };
		try {
			for (String name : names) {
				this.uiHandler.post(new monsterapp$5(this, "Downloading " + name + "..."));
				// Each file goes into name.tmp and is renamed only after a full copy, so the final
				// name never holds part of a download.
				this.tempFilePath = storageRoot + "/" + name + ".tmp";
				// The name is appended directly, so dataUrl has to end with a separator.
				InputStream in = new URL(dataUrl + name).openStream();
				FileOutputStream out = new FileOutputStream(this.tempFilePath);
				byte[] buffer = new byte[65536];
				// read returns -1 at end of stream, which the n > 0 test stops on.
				for (int n = in.read(buffer); n > 0; n = in.read(buffer)) {
					out.write(buffer, 0, n);
				}
				out.close();
				in.close();
				new File(this.tempFilePath).renameTo(new File(storageRoot, name));
			}
		} catch (IOException e) {
			System.out.println("Download failed: " + e);
			// Returns without expanding, and tempFilePath still names the file that failed.
			this.uiHandler.post(new monsterapp$27(this));
			return;
		}

		// A -1 here means loadSoundDefinitions has already posted its own error, so no done
		// message is posted.
		if (loadSoundDefinitions(true) != -1) {
			this.uiHandler.post(new monsterapp$5(this, "Done Downloading"));
		}
	}

	void initSoundPool() {
		// Plays up to 16 streams at once on the music stream; the 0 is the srcQuality argument.
		this.soundPool = new SoundPool(16, AudioManager.STREAM_MUSIC, 0);
	}

	void startAssetLoad() {
		// resourceId is the list index, so the engine's ids follow the line order of sounds.txt.
		for (int i = 0; i < this.soundFiles.size(); i++) {
			monsterapp$SoundpoolInfo info = new monsterapp$SoundpoolInfo(this);
			info.resourceId = i;
			// load returns an id at once while the decoding goes on, so play can return stream 0
			// until the sound has loaded.
			info.soundId = this.soundPool.load(this.soundFiles.get(i).path, 1);
			info.rate = 1f;
			this.soundpoolInfos.add(info);
		}
		// Posts the same task as hideLoadingScreen, followed by monsterapp$1.
		this.uiHandler.post(new monsterapp$23(this));
		this.uiHandler.post(new monsterapp$1(this));
	}

	// Engine call.
	int playSound(int resourceId, float volume, boolean looping) {
		monsterapp$SoundpoolInfo info = this.soundpoolInfos.get(resourceId);
		// A loop of -1 repeats until stopped and 0 plays once; left and right get the same volume.
		info.streamId = this.soundPool.play(info.soundId, volume, volume, info.priority, looping ? -1 : 0, info.rate);
		info.volume = volume;
		info.looping = looping;
		// A return of 0 means SoundPool could not start the sound.
		return info.streamId;
	}

	// Engine call.
	void stopSound(int resourceId) {
		monsterapp$SoundpoolInfo info = this.soundpoolInfos.get(resourceId);
		this.soundPool.stop(info.streamId);
		// Zero marks the slot as idle, so onPause leaves it alone.
		info.streamId = 0;
	}

	@Override
	protected void onPause() {
		super.onPause();
		for (monsterapp$SoundpoolInfo info : this.soundpoolInfos) {
			// Only slots with a live stream id are paused and flagged for resumeEvent.
			if (info.streamId != 0) {
				this.soundPool.pause(info.streamId);
				info.paused = true;
			}
		}
		// Music is flagged only if it was really playing, so resumeEvent never starts music that
		// had been stopped.
		if (this.musicPlayer != null && this.musicPlayer.isPlaying()) {
			this.musicPlayer.pause();
			this.musicPaused = true;
		}
	}

	/**
	 * Each main-surface creation: brings back the EGL surface once init has run, and what onPause
	 * paused.
	 */
	void resumeEvent() {
		// Before init has run, the EGL surface is left for init to create.
		if (this.initStarted && this.eglSurface == null) {
			createEGLSurface(this.mainHolder);
			makeCurrent();
		}
		this.mainSurfaceValid = true;

		for (monsterapp$SoundpoolInfo info : this.soundpoolInfos) {
			if (info.paused) {
				// Resumes exactly the streams onPause flagged and clears each flag, so a second
				// resume does nothing.
				this.soundPool.resume(info.streamId);
				info.paused = false;
			}
		}
		if (this.musicPaused) {
			// playSoundFile also sets musicPaused, so a returning surface restarts music that a
			// movie had paused.
			this.musicPlayer.start();
			this.musicPaused = false;
		}
	}

	// Engine call.
	void playMusic(String path) {
		startPlayer(this.musicPlayer, path, true);
	}

	// Engine call.
	void playVoice(String path) {
		startPlayer(this.voicePlayer, path, false);
	}

	void startPlayer(MediaPlayer player, String path, boolean looping) {
		try {
			// reset comes first so the same player can take a new source whatever state it was
			// left in.
			player.reset();
			player.setDataSource(path);
			player.setLooping(looping);
			// prepare is synchronous and blocks the calling thread until the file is ready.
			player.prepare();
			player.start();
		} catch (IOException e) {
			System.out.println("Cannot play " + path + ": " + e);
		}
	}

	/**
	 * Engine call: a movie on the overlay at left/top, scaleX/scaleY of the screen; the music
	 * waits under a new lock until it ends. flags is the engine's.
	 */
	void playSoundFile(String path, int left, int top, int flags, float scaleX, float scaleY) {
		// The overlay size is a fraction of the display size at startup: scale 0.5 on a 1280-pixel
		// width gives 640. left and top are margins in pixels.
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) (this.initWidth * scaleX), (int) (this.initHeight * scaleY));
		params.leftMargin = left;
		params.topMargin = top;
		this.overlaySurface.setLayoutParams(params);

		// A new id makes any earlier movie's releaseMusicLock call stale.
		this.musicLockId++;
		if (this.musicPlayer.isPlaying()) {
			this.musicPlayer.pause();
			this.musicPaused = true;
		}
		// Cleared before the thread starts, so a stop meant for the previous movie cannot end this
		// one.
		this.movieStopRequested = false;
		new Thread(new monsterapp$17(this, path)).start();
	}

	void scheduleMovieStart() {
		// The intro plays full screen, from origin 0,0 at scale 1 on both axes.
		this.uiHandler.post(new monsterapp$15(this, storageRoot + "/intro.mp4", 0, 0, 0, 1f, 1f));
	}

	/**
	 * The next movie waits for the overlay's surface to go.
	 */
	void stopMovie() {
		this.inMovie = false;
		this.movieState = 0;
		this.waitingForPlayer = this.surfaceReady;
		hideOverlay();
		this.uiHandler.post(new monsterapp$16(this));
	}

	void releaseMusicLock(int id) {
		// Example: movie 1 pauses the music and movie 2 then takes id 2. Movie 1's release(1) is
		// ignored, and only release(2) restarts the music.
		if (id == this.musicLockId && this.musicPaused) {
			this.musicPlayer.start();
			this.musicPaused = false;
		}
	}

	void hideOverlay() {
		this.uiHandler.post(new monsterapp$20(this));
	}

	void refreshOverlay() {
		this.uiHandler.post(new monsterapp$21(this));
	}

	void hideLoadingScreen() {
		this.uiHandler.post(new monsterapp$23(this));
	}

	// Engine call.
	void setBrightness(float brightness) {
		this.uiHandler.post(new monsterapp$4(this, brightness));
	}

	// Engine call.
	void showKeyDialog(String title, boolean exitOnBack) {
		this.uiHandler.post(new monsterapp$7(this, this.activity, title, exitOnBack));
	}

	// Engine call.
	void clearHud() {
		this.uiHandler.post(new monsterapp$18(this));
	}

	// Engine call.
	void showSubtitle(String text) {
		this.uiHandler.post(new monsterapp$19(this, text));
	}

	// Engine call.
	void askPurchase() {
		this.purchaseAsked = true;
		this.uiHandler.post(new monsterapp$28(this));
	}

	void setDevice(UsbDevice device) {
		// A null device clears the name and sets mode 0; any device sets mode 1.
		this.joystickDevice = device == null ? null : device.getDeviceName();
		this.joystickConnected = device != null;
		SetJoystick(device == null ? 0 : 1);
		// uptimeMillis counts from boot and is unaffected by changes to the wall clock.
		this.lastJoystickEventTime = SystemClock.uptimeMillis();
	}

	// Kept for the engine.
	void SetJoystick(int mode) {
		this.joystickMode = mode;
	}

	// The engine's log.
	void notifyJavaMessage(String message) {
		System.out.println(message);
	}

	void postBackgroundTask() {
		this.uiHandler.post(new monsterapp$2(this));
	}

	void sleep(long ms) {
		try {
			// An interrupt only ends the wait early and is not passed on.
			Thread.sleep(ms);
		} catch (InterruptedException e) {
		}
	}

	void ExitGame() {
		finish();
	}

	void launchComponent(String name) {
		Intent intent = new Intent();
		// name is a flattened component in the form "package/class".
		intent.setComponent(ComponentName.unflattenFromString(name));
		startActivity(intent);
	}

	/**
	 * Also called directly by the Exit buttons of monsterapp$2 and monsterapp$13; safe to run
	 * twice.
	 */
	@Override
	protected void onDestroy() {
		// Each resource is released and then nulled so a second call skips it; this matters for
		// the receiver, which unregisterReceiver rejects a second time.
		if (this.musicPlayer != null) {
			this.musicPlayer.release();
			this.musicPlayer = null;
		}
		if (this.moviePlayer != null) {
			this.moviePlayer.release();
			this.moviePlayer = null;
		}
		if (this.voicePlayer != null) {
			this.voicePlayer.release();
			this.voicePlayer = null;
		}
		if (this.soundPool != null) {
			this.soundPool.release();
			this.soundPool = null;
		}
		if (this.usbReceiver != null) {
			unregisterReceiver(this.usbReceiver);
			this.usbReceiver = null;
		}
		finish();
		super.onDestroy();
	}
}
