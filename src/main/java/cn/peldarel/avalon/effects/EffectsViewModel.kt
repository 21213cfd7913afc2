/*
 * Holds state shared by the effects fragments of one activity: the mFrom value sent when loading
 * and the LiveData of the loaded lists.
 */
package cn.peldarel.avalon.effects

import androidx.lifecycle.ViewModel
import cn.peldarel.avalon.data.EffectsMyList
import cn.peldarel.avalon.lifecycle.BBMutableLiveData

class EffectsViewModel :ViewModel(){
    var mFrom:Int = 0;
    var mData:BBMutableLiveData<EffectsMyList> = BBMutableLiveData<EffectsMyList>()
}
