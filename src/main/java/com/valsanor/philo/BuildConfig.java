package com.valsanor.philo;

public final class BuildConfig {
  public static final boolean DEBUG = false;
public static final String APPLICATION_ID = "com.valsanor.philo";
public static final String BUILD_TYPE = "release";
public static final String FLAVOR = "amazonProd";
public static final int VERSION_CODE = 459367;
public static final String VERSION_NAME = "8.4.3-459367-amazon";

public static final String SEARCH_AUTHORITY = "com.valsanor.philo.search-provider";

public static final String FLAVOR_apptest = "prod";
public static final String FLAVOR_store = "amazon";
}
