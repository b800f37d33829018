/*
 * Makes AmazonAuthPreparationHandlerImpl objects, which need no dependencies. create returns one
 * shared factory held in a nested class and built the first time that class is initialised, while
 * each get still builds a new handler.
 */
package com.valsanor.philo.auth;

import dagger.internal.Factory;

public final class AmazonAuthPreparationHandlerImpl_Factory implements Factory<AmazonAuthPreparationHandlerImpl> {
  @Override
  public AmazonAuthPreparationHandlerImpl get() {
    return newInstance();
  }

  public static AmazonAuthPreparationHandlerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AmazonAuthPreparationHandlerImpl newInstance() {
    return new AmazonAuthPreparationHandlerImpl();
  }

  private static final class InstanceHolder {
    private static final AmazonAuthPreparationHandlerImpl_Factory INSTANCE = new AmazonAuthPreparationHandlerImpl_Factory();
  }
}
