/*
 * Gson adapter for lists whose elements are decoded by the adapter Gson gives for elementType.
 * Writing emits JSON null for a null list and otherwise hands the list to Gson's Collection
 * adapter, while reading consumes exactly one JSON array.
 */
package cn.peldarel.devlib.newnetwork

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import java.lang.reflect.Type

class CustomListTypeAdapter(
    private val gson: Gson,
    private val elementType: Type
) : TypeAdapter<List<Any?>>() {

    override fun write(out: JsonWriter?, value: List<Any?>?) {
        // With a null writer nothing is written.
        out?.let {
            if (value == null) {
                it.nullValue()
                return
            }

            // 手动调用 Gson 的序列化
            gson.getAdapter(Collection::class.java).write(out, value)
        }
    }

    override fun read(reader: JsonReader?): MutableList<Any?> {
        val list = mutableListOf<Any?>()
        // 手动调用 Gson 的反序列化
        reader?.let {
            val adapter = gson.getAdapter(TypeToken.get(elementType))
            it.beginArray()
            while (it.hasNext()) {
                // Elements that decode to null are dropped, so [1,null,2] yields two items.
                adapter.read(it)
                    ?.let { it1 ->
                        list.add(it1)
                    }
            }
            it.endArray()
        }
        return list
    }


}
