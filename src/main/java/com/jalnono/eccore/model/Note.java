/*
 * Holds one note attached to a resource, which is named by a resource type and a resource id, with
 * Gson mapping each JSON key onto the field that carries it. The three constructors fill more
 * fields in turn, and any field they skip stays null until a setter or Gson sets it. Getters for
 * id, note and user_id go through checkforNull from the base class, while every other getter
 * returns its field as it stands.
 */
package com.jalnono.eccore.model;

import android.content.Context;

import com.jalnono.eccore.base.NullSafeBase;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Class for the note
 */

public class Note extends NullSafeBase{

    @SerializedName( "id" )
    String id;

    @SerializedName( "user_id" )
    String user_id;

    @SerializedName( "note" )
    String note;

    @SerializedName( "resource_id" )
    String resource_id;

    @SerializedName( "resource_type" )
    String resource_type;

    @SerializedName( "msg" )
    String msg;

    @SerializedName( "code" )
    String code;

    @SerializedName( "status" )
    String status;


    Context mContext;
    ArrayList<Note> mNotes;

    /**
     * Builds a note before it has an id or an owner, so id, user_id, code, msg and status stay
     * null.
     */
    public Note(String note, String resource_type, String resource_id){
        this.note = note;
        this.resource_type = resource_type;
        this.resource_id =resource_id;
    }
    public Note(String id, String user_id, String note, String resource_type, String resource_id){
        this.id = id;
        this.user_id = user_id;
        this.note= note;
        this.resource_type = resource_type;
        this.resource_id =resource_id;
    }

    public Note(String id, String user_id, String note, String resource_type, String resource_id, String code, String msg, String status){
        this.id = id;
        this.user_id = user_id;
        this.note= note;
        this.resource_type = resource_type;
        this.resource_id =resource_id;

        this.code = code;
        this.msg = msg;
        this.status = status;
    }


    public String getCode() {
        return code;
    }

    public Context getContext () {
        return this.mContext;
    }

    /**
     * Only id, note and user_id go through checkforNull; the other getters can hand back null.
     */
    public String getId() {
        return checkforNull(id);
    }

    public String getMsg() {
        return msg;
    }

    public String getNote() {
        return checkforNull(note);
    }

    public String getResource_id() {
        return resource_id;
    }

    public String getResource_type() {
        return resource_type;
    }

    public String getStatus() {
        return status;
    }

    public String getUser_id() {
        return checkforNull(user_id);
    }

    /**
     * Copies the given notes into a fresh list, replacing any earlier one, so later changes to the
     * caller's list do not reach mNotes; a null argument makes addAll throw NullPointerException.
     */
    public void setArrayList (ArrayList<Note> besourcess) {
        this.mNotes = new ArrayList<>();
        this.mNotes.addAll(besourcess);
    }


    public void setCode(String code) {
        this.code = code;
    }

    public void setContext (Context context) {
        this.mContext = context;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setResource_id(String resource_id) {
        this.resource_id = resource_id;
    }

    public void setResource_type(String resource_type) {
        this.resource_type = resource_type;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
