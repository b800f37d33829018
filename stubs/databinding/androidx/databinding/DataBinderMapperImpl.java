// Stand-in for the class that the data binding compiler (part of the Android Gradle plugin, which this build
// does not run) writes into every app that uses data binding: DataBindingUtil creates it by this name and asks
// it for the binding of each inflated layout. It hands on to the app's own mapper,
// com.valsanor.philo.DataBinderMapperImpl, named by its package so that this class compiles without the app;
// the runtime loads that mapper on the first lookup, together with the mappers it depends on.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.valsanor.philo");
  }
}
