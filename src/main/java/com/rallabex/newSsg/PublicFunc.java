/*
 * Lazily created singleton holding the game's context and at most one loading dialog. Init must
 * run before showDial(true), which builds the dialog on that context.
 */
package com.rallabex.newSsg;

import android.app.ProgressDialog;
import android.content.Context;
import android.util.Log;

/**
 * The game's shared helpers: logging and the loading dialog over the game's activity.
 */
public class PublicFunc {
	private static PublicFunc mInstance = null;
	private Context mCtx = null;
	private ProgressDialog m_Dialog = null;

	public static PublicFunc getInstance() {
		if (mInstance == null) {
			mInstance = new PublicFunc();
		}
		return mInstance;
	}

	public static void Log(String tag, String msg) {
		// Log.d here names android.util.Log rather than this method, since a qualifier resolves to
		// the type.
		Log.d(tag, msg);
	}

	/**
	 * The context must be an Activity, because the loading dialog is shown over it.
	 */
	public void Init(Context context) {
		mCtx = context;
	}

	/**
	 * Shows the loading dialog with msg, or hides it; a shown dialog replaces the one before it.
	 */
	public void showDial(boolean show, String msg) {
		// Dismissing first keeps at most one dialog, and hiding when none is shown does nothing.
		if (m_Dialog != null) {
			m_Dialog.dismiss();
			m_Dialog = null;
		}
		if (show) {
			m_Dialog = ProgressDialog.show(mCtx, "", msg);
		}
	}
}
