/*
 * Stand-in for Firebase Realtime Database (not served here): a failed read. The in-process database
 * never fails, so none is made.
 */
package com.google.firebase.database;

public class DatabaseError {
    private String message;

    public String getMessage() {
        return message;
    }
}
