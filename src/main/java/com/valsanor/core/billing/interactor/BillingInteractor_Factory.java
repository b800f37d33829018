/*
 * Supplies BillingInteractor, which takes no dependencies; one stateless factory is shared, while
 * get() builds a new interactor on each call.
 */
package com.valsanor.core.billing.interactor;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class BillingInteractor_Factory implements Factory<BillingInteractor> {
  @Override
  public BillingInteractor get() {
    return newInstance();
  }

  public static BillingInteractor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BillingInteractor newInstance() {
    return new BillingInteractor();
  }

  // Defers creating the shared factory until create() first touches this holder, relying on class
  // initialization to run once.
  private static final class InstanceHolder {
    private static final BillingInteractor_Factory INSTANCE = new BillingInteractor_Factory();
  }
}
