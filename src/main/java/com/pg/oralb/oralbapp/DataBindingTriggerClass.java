package com.pg.oralb.oralbapp;

import androidx.databinding.BindingBuildInfo;

/**
 * Empty class that carries the data binding build annotation.
 */

@BindingBuildInfo
public class DataBindingTriggerClass {
}
