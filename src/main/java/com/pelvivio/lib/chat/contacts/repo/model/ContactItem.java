/*
 * Parcelable contact that can be built from a ContactEntity, from explicit values, or from a
 * Parcel. writeToParcel and the Parcel constructor must handle the eight fields in the same order,
 * so a field added to one must be added at the same place in the other. getDescription derives a
 * display line from userType and sport.
 */
package com.pelvivio.lib.chat.contacts.repo.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelvivio.lib.chat.database.entities.ContactEntity;

public class ContactItem implements Parcelable {

    /**
     * CREATOR is the static field Android looks up to rebuild ContactItem objects and arrays from
     * a Parcel.
     */
    public static final Creator<ContactItem> CREATOR = new Creator<ContactItem>() {
        @Override
        public ContactItem createFromParcel(Parcel source) {
            return new ContactItem(source);
        }

        @Override
        public ContactItem[] newArray(int size) {
            return new ContactItem[size];
        }
    };
    private Long userId;
    private String displayName, headshotUrl, jabberId, userType, sport, emailAddress;
    private boolean selected;

    public ContactItem(Parcel data) {
        this.userId = data.readLong();
        this.displayName = data.readString();
        // selected travels as the string "true" or "false"; Boolean.valueOf returns false for any
        // other text, including null.
        this.selected = Boolean.valueOf(data.readString());
        this.headshotUrl = data.readString();
        this.jabberId = data.readString();
        this.userType = data.readString();
        this.sport = data.readString();
        this.emailAddress = data.readString();
    }

    public ContactItem(Long userId, String displayName, boolean selected,
                       String headshotUrl, String jabberId,
                       String userType, String sport, String emailAddress) {
        this.userId = userId;
        this.displayName = displayName;
        this.selected = selected;
        this.headshotUrl = headshotUrl;
        this.jabberId = jabberId;
        this.userType = userType;
        this.sport = sport;
        this.emailAddress = emailAddress;
    }

    public ContactItem(ContactEntity contactEntity) {
        this.userId = contactEntity.getUserId();
        // displayName is the first and last name joined by one space, and selected always starts
        // false for contacts built from an entity.
        this.displayName = contactEntity.getFirstName() + " " + contactEntity.getLastName();
        this.selected = false;
        this.headshotUrl = contactEntity.getHeadshotUrl();
        this.jabberId = contactEntity.getJabberId();
        this.userType = contactEntity.getUserType();
        this.sport = contactEntity.getSport();
        this.emailAddress = contactEntity.getEmail();
    }

    /**
     * Returns null when userType is null; otherwise it returns userType alone, or userType with ",
     * " and sport appended when sport is non-empty, e.g. "Coach" and "Tennis" give "Coach,
     * Tennis".
     */
    public String getDescription() {

        String description = null;

        if (this.userType != null) {
            description = this.userType;

            if (this.sport != null && !this.sport.isEmpty()) {
                description += ", " + this.sport;
            }
        }
        return description;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // userId must be non-null here, because writeLong takes a primitive long and the Long is
        // unboxed.
        dest.writeLong(this.userId);
        dest.writeString(this.displayName);
        // Written as text to match the Boolean.valueOf read in the Parcel constructor.
        dest.writeString(String.valueOf(this.selected));
        dest.writeString(this.headshotUrl);
        dest.writeString(this.jabberId);
        dest.writeString(this.userType);
        dest.writeString(this.sport);
        dest.writeString(this.emailAddress);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public String getHeadshotUrl() {
        return headshotUrl;
    }

    public String getJabberId() {
        return jabberId;
    }

    public Long getUserId() {
        return userId;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public void setHeadshotUrl(String headshotUrl) {
        this.headshotUrl = headshotUrl;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

}
