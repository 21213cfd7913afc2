/*
 * Gson factory that supplies CustomListTypeAdapter for types whose raw class is exactly List; any
 * other type returns null so Gson tries its other factories.
 */
package cn.peldarel.devlib.newnetwork

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.internal.`$Gson$Types`
import com.google.gson.reflect.TypeToken

class CustomListTypeAdapterFactory : TypeAdapterFactory {
    @Suppress("UNCHECKED_CAST")
    override fun <T> create(gson: Gson?, type: TypeToken<T>?): TypeAdapter<T>? {
        val rawType = type!!.rawType
        if (rawType != List::class.java) {
            return null
        }

        // For List<String> this gives String, and for a raw List it gives Object.
        val elementType = (`$Gson$Types`.getCollectionElementType(type.type,rawType))
        println(elementType)
        return CustomListTypeAdapter(gson!!, elementType!!) as TypeAdapter<T>
    }
}
