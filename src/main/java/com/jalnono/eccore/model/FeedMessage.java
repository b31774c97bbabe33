/*
 * Holds one feed post: author id, title, message, image, timestamp, hidden flag, likes list and a
 * map of comments, plus a database reference and a list position that the constructor never fills.
 * The class is Serializable so a post can be passed around whole, and the empty constructor lets
 * reflection-based mappers build an instance and fill it through the setters. Only the title and
 * message getters go through checkForNull, so the other object-typed getters can still return
 * null.
 */
package com.jalnono.eccore.model;

import com.google.firebase.database.DatabaseReference;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class FeedMessage implements Serializable {

    FeedImage image;
    private String userId;
    private HashMap<String, FeedComments> comments;
    private String message;
    private String title;
    private long timeStamp;
    private boolean isHidden;
    private ArrayList<String> likes;
    private String id;
    /**
     * Not set by either constructor, so it stays null until setCommentReference is called and
     * callers must check it before use.
     */
    private DatabaseReference commentReference;
    /**
     * Stays 0 unless setPosition is called, because the constructor does not set it.
     */
    private int position;

    public FeedMessage() {
    }

    public FeedMessage(String title, String userId, String message, long timeStamp, FeedImage image, boolean isHidden, ArrayList<String> likes) {

        this.userId = userId;
        this.message = message;
        this.timeStamp = timeStamp;
        this.image = image;
        this.title = title;
        this.isHidden = isHidden;
        this.likes = likes;

    }

    /**
     * Turns null into the empty string and passes any other value through, so getTitle and
     * getMessage always hand callers a non-null string; for example, a null title reads as "".
     */
    public String checkForNull(String value) {
        if (value != null) {
            return value;
        }
        return "";
    }

    public DatabaseReference getCommentReference() {
        return commentReference;
    }

    public HashMap<String, FeedComments> getComments() {
        return comments;
    }

    public void setComments(HashMap<String, FeedComments> comments) {
        this.comments = comments;
    }

    public String getId() {
        return id;
    }

    public FeedImage getImage() {
        return image;
    }

    public ArrayList<String> getLikes() {
        return likes;
    }

    public String getMessage() {
        return checkForNull(message);
    }

    public int getPosition() {
        return position;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public String getTitle() {
        return checkForNull(title);
    }

    public String getUserId() {
        return userId;
    }

    public boolean isisHidden() {
        return isHidden;
    }

    public void setCommentReference(DatabaseReference commentReference) {
        this.commentReference = commentReference;
    }

    public void setHidden(boolean hidden) {
        isHidden = hidden;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(FeedImage image) {
        this.image = image;
    }

    public void setLikes(ArrayList<String> likes) {
        this.likes = likes;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
