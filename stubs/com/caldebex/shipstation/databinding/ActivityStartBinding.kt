// Stand-in for the class that the data binding compiler generates from layout/activity_start.xml.
package com.caldebex.shipstation.databinding

import androidx.databinding.ViewDataBinding

class ActivityStartBinding : ViewDataBinding()
