/*
 * Room entity for the contacts table. Its fields are set only by the constructor, which Room also
 * uses to build rows, and Room reads the columns back through the getters. userId is the primary
 * key. isContact is the only value changed in place, through the DAO's UPDATE by jabberId.
 */
package com.pelvivio.lib.chat.database.entities;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A chat user the server listed for the signed-in user; isContact is true for approved contacts. */
@Entity(tableName = "contacts")
public class ContactEntity {
    @PrimaryKey
    @NonNull
    private Long userId;
    /**
     * Each of these becomes its own column, and any of them may be null.
     */
    private String firstName, lastName, userType, jabberId, nickName, email, headshotUrl, sport;
    /**
     * Boxed so that a missing status can be stored as NULL instead of 0.
     */
    private Integer statusId;
    private boolean isContact;

    /**
     * Room matches constructor parameters to fields by name, so parameter names must stay equal to
     * the field names. The order differs from the field order: statusId and isContact come before
     * sport.
     */
    public ContactEntity(@NonNull Long userId, String firstName, String lastName, String userType, String jabberId,
                         String nickName, String email, String headshotUrl, Integer statusId, boolean isContact, String sport) {
        this.userId = userId;
        this.firstName = firstName;
        this.lastName = lastName;
        this.userType = userType;
        this.jabberId = jabberId;
        this.nickName = nickName;
        this.email = email;
        this.headshotUrl = headshotUrl;
        this.statusId = statusId;
        this.isContact = isContact;
        this.sport = sport;
    }

    @NonNull public Long getUserId() { return userId; }
    public String getFirstName() { return firstName; }
    public String getLastName() { return lastName; }
    public String getUserType() { return userType; }
    public String getJabberId() { return jabberId; }
    public String getNickName() { return nickName; }
    public String getEmail() { return email; }
    public String getHeadshotUrl() { return headshotUrl; }
    public Integer getStatusId() { return statusId; }
    public boolean isContact() { return isContact; }
    public String getSport() { return sport; }
}
