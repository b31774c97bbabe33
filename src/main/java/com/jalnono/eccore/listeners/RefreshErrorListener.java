/*
 * Serializable callbacks for a refresh with an action code, for the no-user case, and for refresh
 * errors.
 */
package com.jalnono.eccore.listeners;

import android.content.Context;

import java.io.Serializable;

public interface RefreshErrorListener extends Serializable {
	void onRefreshRequest(boolean isNowLoading, int nombreAccion, Object paramControlDialog);

	void onRefreshRequestIsNotUser(int nombreAccion, Context c);
	void onRefreshErrorRequest();
}
