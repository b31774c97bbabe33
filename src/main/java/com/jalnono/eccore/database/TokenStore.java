/*
 * Keeps the access token in Preferences under key "s" instead of the database, using the Context
 * saved by getInstance, which must be called first.
 */
package com.jalnono.eccore.database;

import android.content.Context;

import com.jalnono.eccore.model.Token;
import com.jalnono.eccore.util.Preferences;

public class TokenStore extends BaseUserDatabase {


	public static TokenStore getInstance(Context c) {
		DatabaseHandler factory = new DatabaseHandler(c);
		context = c;
		helper = factory.getHelper();
		return instance;
	}
	public String getToken()
	{
		String access_token = "";
		access_token = Preferences.getString("s","",context);
		return access_token;

	}
	public void insertToken(Token token)
	{
		Preferences.put("s",token.getAccess_token(),context);
	}
	public boolean isToken()
	{
		// True when a token is stored. An absent token reads back as the default "", which gives
		// false.
		return (!getToken().equals("")?true:false);
	}

	private static TokenStore instance = new TokenStore();
	private static DatabaseHandler.DatabaseOpenHelper helper;
	private static Context context;
	private TokenStore() {
	}
}
