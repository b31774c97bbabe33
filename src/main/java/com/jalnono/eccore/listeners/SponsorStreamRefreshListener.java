/*
 * Serializable refresh callback, overloaded to take either a Stream or a SponsorCategory to
 * refresh.
 */
package com.jalnono.eccore.listeners;

import com.jalnono.eccore.model.SponsorCategory;
import com.jalnono.eccore.model.Stream;

import java.io.Serializable;

public interface SponsorStreamRefreshListener extends Serializable {
	void onRefreshRequest(Stream stream);
	void onRefreshRequest(SponsorCategory sponsorCategory);

}
