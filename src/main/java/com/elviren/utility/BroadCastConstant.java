/*
 * Shared string constants, implicitly public static final as interface fields, so any class can
 * refer to them by name. The constant names and their values often differ:
 * TIMER_REACHED_To_Activity holds "timerCompleted", for example. Code that matches on the value
 * itself must use that exact, case-sensitive text.
 */
package com.elviren.utility;

public interface BroadCastConstant {
    String VIDEO_COMPLETED = "VIDEO_END";
    String PLAYLIST_NEXT_SONG_REACHED = "Next_Song_In_PalyList";
    String AUTOCOMPLETE_OFF = "AutoComplete_OFF";
    String AUTOCOMPLETE_ON = "AutoComplete_ON";
    String PlayListAUTOCOMPLETE_OFF = "PlayListAutoComplete_OFF";
    String PlayListAUTOCOMPLETE_ON = "PlayListAutoComplete_ON";

    String SELECT_NEXT_SONG = "select_next_song";
    String SELECT_PREVIOUS_SONG = "select_previous_song";
    String SET_REPEAT_ONE = "SET_REPEAT_ONE";
    /**
     * A prefix test on "SET_REPEAT" would also match "SET_REPEAT_ONE", so compare whole values.
     */
    String SET_REPEAT = "SET_REPEAT";

    String TIMER_REACHED_To_Activity = "timerCompleted";
    String RESET_VIEWS = "RESET_VIEWS";

    String END_SESSION="end_session";

    String DISABLE_AUTO_COMPLETE="disable_auto_complete";

    String SESSION_PLAY_CLICKED="MEDIA_PLAY";
    String SESSION_PAUSE_CLICKED="MEDIA_PAUSE";
    String SESSION_MEDIA_CLOSE="MEDIA_CLOSE";
    String SESSION_DISSCARD="SESSION_DISSCARD";
    String SESSION__ERROR_COMPLETE_TASK="mediaplayer.action.ERROR";

    String UPDATE_DOWNLOAD_STATUS = "update_download_status";
    String UPDATE_BACKGROUND= "update_background";

}
