package com.app.mitarix.data.entity;

public class TenPeopleGroupEntity {
}
