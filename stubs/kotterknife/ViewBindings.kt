/*
 * Stand-in for kotterknife (Jake Wharton's view binding delegates), which no registry serves:
 * only the View and Activity forms that the app uses, looking the view up by id on first read.
 */
package kotterknife

import android.app.Activity
import android.view.View
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

fun <V : View> View.bindView(id: Int): ReadOnlyProperty<View, V> = object : ReadOnlyProperty<View, V> {
    private var view: V? = null

    override fun getValue(thisRef: View, property: KProperty<*>): V = view
        ?: thisRef.findViewById<V>(id)?.also { view = it }
        ?: throw IllegalStateException("View ID $id for '${property.name}' not found.")
}

fun <V : View> Activity.bindView(id: Int): ReadOnlyProperty<Activity, V> = object : ReadOnlyProperty<Activity, V> {
    private var view: V? = null

    override fun getValue(thisRef: Activity, property: KProperty<*>): V = view
        ?: thisRef.findViewById<V>(id)?.also { view = it }
        ?: throw IllegalStateException("View ID $id for '${property.name}' not found.")
}
