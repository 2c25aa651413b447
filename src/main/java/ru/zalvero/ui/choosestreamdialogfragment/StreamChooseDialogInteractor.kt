/*
 * Keeps the stream list and which item is selected, publishing each change through a subject that
 * replays the latest list to new subscribers.
 */
package ru.zalvero.ui.choosestreamdialogfragment

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import ru.zalvero.ng.model.server.EventsList

class StreamChooseDialogInteractor {

  private val onDataChanged = BehaviorSubject.create<List<StreamItem>>()
  val data = mutableListOf<StreamItem>()

  fun onDataChanged(): Observable<List<StreamItem>> {
    return onDataChanged.hide()
  }

  fun setData(streams: List<EventsList.Stream>) {
    // The previous selection survives a reload if its streamId is still present; otherwise the
    // first item becomes selected. For example, reloading [A,B] with B chosen as [C,B] keeps B
    // selected.
    val selected = data.firstOrNull { it.selected }

    data.clear()
    data.addAll(streams
      .map { StreamItem(it, false) }
      .filter { it.title.isNotEmpty() }
    )

    if (data.isNotEmpty()) {
      val first = data.first()
      val foundSelected = selected?.let { selected ->
        data.firstOrNull { it.stream.streamId == selected.stream.streamId }
      } ?: first

      foundSelected.selected = true
    }

    onDataChanged.onNext(data)
  }

  fun setChecked(stream: StreamItem) {
    if (stream.selected) {
      return
    }

    data.forEach {
      it.selected = false
    }

    data.firstOrNull { it.stream.id == stream.stream.id }?.apply {
      selected = !stream.selected
    }

    // Emits a copy of the list, whereas setData emits the live list.
    onDataChanged.onNext(data.toList())
  }
}
