package com.app.pinealgland.activity.model;

import dagger.internal.Factory;

public final class GroupModel_Factory implements Factory<GroupModel> {
  /**
   * Holds no state, so one shared factory is enough. Each get() still builds a new GroupModel, but
   * all of them share the static group list.
   */
  private static final GroupModel_Factory INSTANCE = new GroupModel_Factory();

  @Override
  public GroupModel get() {
    return createGroupModel();
  }

  public GroupModel createGroupModel() {
    return new GroupModel();
  }

  public static Factory<GroupModel> getFactory() {
    return INSTANCE;
  }
}
