package cn.peldarel.avalon;

/**
 * Empty class used to trigger Data Binding.
 */
public class DataBindingTriggerClass {
}
