package es.evledor.orionlogisticsmobile;

/**
 * Empty class that triggers the Android Data Binding code generation.
 */
public class DataBindingTriggerClass {

}
