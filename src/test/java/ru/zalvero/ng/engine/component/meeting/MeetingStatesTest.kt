package ru.zalvero.ng.engine.component.meeting

import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.network.NetworkException
import ru.zalvero.ng.engine.component.meeting.create.Event
import ru.zalvero.ng.engine.component.meeting.screen.LoadStatus
import ru.zalvero.ng.engine.component.meeting.screen.MeetingsInteractor
import ru.zalvero.ng.engine.component.news.NewsProject
import ru.zalvero.ng.engine.component.vote.PollsProject
import ru.zalvero.ng.engine.manager.DCContentManager
import server.PollMeetingHandlers
import start.Host
import start.LocalServer
import start.TextSizePaint

/**
 * The states of a meeting through the app's MeetingsInteractor: made (its author and the invited),
 * edited by its author (the invited keep their answer), deleted by its author; a meeting at a time
 * a participant is taken is refused with code 40026 (the code for which the meeting screen says the
 * time can't be booked).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TextSizePaint::class])
class MeetingStatesTest {
    @get:Rule
    val folder = TemporaryFolder()

    private fun <T : Any> Host.result(single: Single<T>): Result<T> {
        var result: Result<T>? = null
        single.subscribe({ result = Result.success(it) }, { result = Result.failure(it) })
        return await("the answer") { result }
    }

    @Test
    fun madeEditedDeletedAndRefusedWhenTaken() {
        LocalServer(PollsProject.seed(folder)).use { local ->
            val server = local.start()
            val host = Host()
            NewsProject.signIn(server, PollsProject.ANN)
            host.launch()
            NewsProject.shows(host, "Opening")
            // the user's meetings, which the app loads once the user is known, are in before a new one
            host.await("the meetings loaded") { MeetingsInteractor.meetingsLoadingStatus.value?.data?.takeIf { it == LoadStatus.READY } }
            val meetings = server.store().part(PollMeetingHandlers.State::class.java) { PollMeetingHandlers.State() }.meetings
            val bob = EntityObject().apply { id = PollsProject.BOB; type = "user" }
            val place = DCContentManager.get("place", 900)

            val made = host.result(MeetingsInteractor.createMeeting(Event(name = "Plan", place = place, participants = mutableListOf(bob)))).getOrThrow()
            assertEquals("invited", PollMeetingHandlers.statusOf(meetings.single(), PollsProject.BOB))
            assertEquals(listOf(made.id), MeetingsInteractor.meetings.value!!.map { it.id })

            // the same time with Bob again: taken
            val clash = host.result(MeetingsInteractor.createMeeting(Event(name = "Other", place = null, participants = mutableListOf(bob),
                    dateStart = Event.from(made).dateStart))).exceptionOrNull()
            assertEquals(40026, (clash as NetworkException).code)

            host.result(MeetingsInteractor.editMeeting(Event.from(made).copy(name = "New plan"))).getOrThrow()
            assertEquals("New plan", meetings.single()["name"].asString)
            assertEquals("invited", PollMeetingHandlers.statusOf(meetings.single(), PollsProject.BOB))

            host.result(MeetingsInteractor.removeMeeting(made.id)).getOrThrow()
            assertTrue(meetings.isEmpty())
        }
    }

    @Test
    fun anEndUnder5MinutesAfterTheStartIsShortAcrossAnHour() {
        val start = ZonedDateTime.of(2030, 1, 1, 10, 58, 0, 0, ZoneOffset.UTC)
        assertTrue(Event(dateStart = start, dateEnd = start.plusMinutes(3)).timeBetweenIsLessThan5Minutes())
        assertFalse(Event(dateStart = start, dateEnd = start.plusMinutes(5)).timeBetweenIsLessThan5Minutes())
        assertFalse(Event(dateStart = start, dateEnd = start.minusMinutes(1)).timeBetweenIsLessThan5Minutes())
    }
}
