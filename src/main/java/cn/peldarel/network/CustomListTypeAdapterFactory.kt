/*
 * Supplies Gson with a CustomListTypeAdapter for fields declared exactly as List, passing the
 * element type it pulls from the declared type; any other type gets null so Gson tries its other
 * factories.
 */
package cn.peldarel.network

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.internal.`$Gson$Types`
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class CustomListTypeAdapterFactory:TypeAdapterFactory {
    override fun <T : Any?> create(gson: Gson?, type: TypeToken<T>?): TypeAdapter<T>? {
        val rawType = type!!.rawType
        // Only the List interface itself matches, so a field declared as ArrayList or Set has a
        // different raw type and is skipped.
        if (rawType != MutableList::class.java) {
            return null
        }
        val elementType: Type = `$Gson$Types`.getCollectionElementType(type.type, rawType)
        println(elementType)
        @Suppress("UNCHECKED_CAST")
        return CustomListTypeAdapter(gson!!, elementType) as TypeAdapter<T>
    }
}
