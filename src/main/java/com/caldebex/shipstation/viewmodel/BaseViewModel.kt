/*
 * Provides an abstract ViewModel subclass that adds no members of its own.
 */
package com.caldebex.shipstation.viewmodel

import androidx.lifecycle.ViewModel

abstract class BaseViewModel : ViewModel()
