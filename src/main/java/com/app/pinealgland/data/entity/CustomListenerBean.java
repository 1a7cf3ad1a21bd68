/*
 * Copies one expert's fields out of a protobuf record in the constructor. The class then offers
 * only getters, so the object does not change afterwards. goodAt arrives in the record as JSON
 * text and is parsed into a list of strings.
 */
package com.app.pinealgland.data.entity;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import newUser.firstUserListV3GuessLike.FirstUserListV3GuessLike;

/**
 * An expert of the home page's high-class zone.
 */
public class CustomListenerBean {
    private String uid;
    private String name;
    private String sex;
    private String age;
    private String experience;
    private String serviceCase;
    private List<String> goodAt;
    private String assistanceUid;
    private String placeType;

    public CustomListenerBean(FirstUserListV3GuessLike.FirstUserListRecord record) {
        uid = record.getUid();
        name = record.getUsername();
        sex = record.getSex();
        age = record.getAge();
        experience = record.getExperience();
        serviceCase = record.getServiceCase();
        // Parses the JSON text into an ArrayList of strings through FragmentListenerItem.fromJson,
        // passing a new empty list as the third argument. For example, ["a","b"] gives the list
        // [a, b].
        goodAt = FragmentListenerItem.fromJson(record.getGoodAt(), new TypeToken<ArrayList<String>>() {}.getType(), new ArrayList<String>());
        assistanceUid = record.getAssistanceUid();
        placeType = record.getPlaceType();
    }

    public String getUid() {
        return uid;
    }

    public String getName() {
        return name;
    }

    public boolean isFemale() {
        // Only "1" counts as female, so any other value, including empty or null, gives false.
        return "1".equals(sex);
    }

    public String getAge() {
        return age;
    }

    public String getExperience() {
        return experience;
    }

    public String getServiceCase() {
        return serviceCase;
    }

    public List<String> getGoodAt() {
        return goodAt;
    }

    public String getAssistanceUid() {
        return assistanceUid;
    }

    public String getPlaceType() {
        return placeType;
    }
}
