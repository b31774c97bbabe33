/*
 * Callbacks that ask for user registration, with or without an event id.
 */
package com.jalnono.eccore.listeners;

import android.content.Context;

public interface UserRegistrationListener  {

	void onUserRegistrationRequestWithEventId(Context context, String eventId);
	void onUserRegistrationRequest(Context context);

}
