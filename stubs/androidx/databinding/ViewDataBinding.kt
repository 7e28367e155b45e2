// Stand-in for androidx.databinding's ViewDataBinding (data binding's runtime is not served):
// the base type of the binding classes.
package androidx.databinding

/**
 * Unlike the library class, this has no getRoot() or binding methods.
 */
abstract class ViewDataBinding
