/*
 * Loads short game effects into one shared SoundPool and plays longer background tracks through
 * one shared MediaPlayer, all on the music stream. Callers get the single instance from
 * getInstance, call initSounds once with a Context, then call playSound with a Constant key.
 * Effect keys are looked up in soundPoolMap. The two Media keys replace the current MediaPlayer,
 * which pause, resume and closeMediaPlayerSound then act on. release frees both players, so
 * initSounds must run again before further playback.
 */
package selverix.joyworks.nirvana1;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;

import java.util.HashMap;

/**
 * 音频管理类
 * */
public class SoundManager {
    /**
     * Static, so every SoundManager shares this pool; initSounds replaces it on each call.
     */
    @SuppressWarnings("deprecation")
    private static SoundPool soundPool;
    /**
     * Maps each Constant sound key to the sound ID that SoundPool.load returned for it.
     */
    private HashMap<Integer, Integer> soundPoolMap;
    private AudioManager audioManager;
    private Context context;
    private static MediaPlayer mediaPlayer;
    private static int mediaPlayer_ind = 0;
    private static SoundManager instance_ = null;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static final SoundManager getInstance() {
        if (instance_ == null) {
            instance_ = new SoundManager();
        }
        return instance_;
    }

    /**
     * Must run before playSound, addSound or getStreamVolume, because it sets context,
     * audioManager, soundPool and soundPoolMap.
     */
    public void initSounds(Context context) {
        this.context = context;
        audioManager = (AudioManager) context
                .getSystemService(Context.AUDIO_SERVICE);
        // Flag 0 changes the system music volume without showing the volume UI.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
                Variable.sound_volume, 0);// 设置音量
        // At most 10 effects can sound at once; a further play call takes over one of the running
        // streams.
        soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
        soundPoolMap = new HashMap<Integer, Integer>();
        // Each key added here is also listed in playSound's SoundPool cases, so the lookup there
        // finds an ID.
        addSound(Constant.Sound_Logo, R.raw.sound_01_logo);
        addSound(Constant.Sound_Initial, R.raw.sound_02_initial);
        addSound(Constant.Sound_Move, R.raw.sound_03_mov);
        addSound(Constant.Sound_Moveback, R.raw.sound_04_mov_back);
        addSound(Constant.Sound_Knock, R.raw.sound_05_knock);
        addSound(Constant.Sound_Bell, R.raw.sound_06_bell);
        addSound(Constant.Sound_Find, R.raw.sound_07_find);
        addSound(Constant.Sound_ChurchOpen, R.raw.sound_08_churchopen);
        addSound(Constant.Sound_EntraOpen, R.raw.sound_09_entraopen);
        addSound(Constant.Sound_OrganOpen, R.raw.sound_10_organopen);
        addSound(Constant.Sound_CabinetOpen, R.raw.sound_12_cabinetopen);
        addSound(Constant.Sound_Click, R.raw.sound_16_click);
        addSound(Constant.Sound_Use, R.raw.sound_11_use);
        addSound(Constant.Sound_Pick, R.raw.sound_13_pick);
        addSound(Constant.Sound_Wood, R.raw.sound_14_wood);
        addSound(Constant.Sound_PushWood, R.raw.sound_15_pushwood);
        addSound(Constant.Sound_Open, R.raw.sound_17_open);
        addSound(Constant.Sound_Wheel, R.raw.sound_22_pad);
        addSound(Constant.Sound_Grass, R.raw.sound_18_grass);
        addSound(Constant.Sound_Chain, R.raw.sound_19_chain);
        addSound(Constant.Sound_Cut, R.raw.sound_20_cut);
        addSound(Constant.Sound_1, R.raw.white1);
        addSound(Constant.Sound_2, R.raw.white2);
        addSound(Constant.Sound_3, R.raw.white3);
        addSound(Constant.Sound_4, R.raw.white4);
        addSound(Constant.Sound_5, R.raw.white5);
        addSound(Constant.Sound_6, R.raw.white6);
        addSound(Constant.Sound_7, R.raw.white7);
    }

    public void setStreamVolume(int volume) {
        // Reads the service again from context, so this still works after release has set
        // audioManager to null, as long as initSounds has run once.
        audioManager = (AudioManager) context
                .getSystemService(Context.AUDIO_SERVICE);
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
    }

    public int getStreamVolume() {
        return audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    public void addSound(int index, int soundId) {
        // load returns an ID at once while decoding goes on in the background, so a play right
        // after loading may be silent.
        soundPoolMap.put(index, soundPool.load(context, soundId, 1));
    }

    public void playSound(int index) {

        switch (index) {
            // Media_Back and Media_Ag release the previous MediaPlayer, build a new one and keep it
            // in the shared field used by pause and resume.
            case Constant.Media_Back:// 用MediaPlayer播放
                if (mediaPlayer != null)
                    mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(context, R.raw.media_back);
                // Plays once and stops; the player is kept until the next create or release.
                mediaPlayer.setLooping(false);
                mediaPlayer.start();
                break;
            case Constant.Media_Ag:
                if (mediaPlayer != null)
                    mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(context, R.raw.media_ag);
                mediaPlayer.setLooping(false);
                mediaPlayer.start();
                break;
            case Constant.Sound_Logo:// 用SoundPool播放
            case Constant.Sound_Initial:
            case Constant.Sound_Move:
            case Constant.Sound_Moveback:
            case Constant.Sound_Knock:
            case Constant.Sound_Bell:
            case Constant.Sound_Find:
            case Constant.Sound_ChurchOpen:
            case Constant.Sound_EntraOpen:
            case Constant.Sound_OrganOpen:
            case Constant.Sound_CabinetOpen:
            case Constant.Sound_Click:
            case Constant.Sound_Use:
            case Constant.Sound_Pick:
            case Constant.Sound_Wood:
            case Constant.Sound_PushWood:
            case Constant.Sound_Open:
            case Constant.Sound_Wheel:
            case Constant.Sound_Grass:
            case Constant.Sound_Chain:
            case Constant.Sound_Cut:
            case Constant.Sound_1:
            case Constant.Sound_2:
            case Constant.Sound_3:
            case Constant.Sound_4:
            case Constant.Sound_5:
            case Constant.Sound_6:
            case Constant.Sound_7:
                // The current music-stream volume step is used as both the left and right volume.
                int streamVolumeCurrent = audioManager
                        .getStreamVolume(AudioManager.STREAM_MUSIC);
                // Priority 1, loop 0 so it plays once, rate 1f for normal speed.
                soundPool.play(soundPoolMap.get(index),
                        streamVolumeCurrent, streamVolumeCurrent, 1, 0, 1f);
                break;
            // Keys not listed above are ignored, with no sound and no error.
            default:
                break;
        }
    }

    /**
     * Needs a prior playSound(Constant.Media_Back) or playSound(Constant.Media_Ag); otherwise
     * mediaPlayer is null.
     */
    public void closeMediaPlayerSound() {
        mediaPlayer.pause();
    }

    public void resumeMediaPlayerSound() {
    }

    public void release() {
        if (soundPoolMap != null)
            soundPoolMap.clear();
        if (soundPool != null)
            soundPool.release();
        if (mediaPlayer != null)
            mediaPlayer.release();
        // After this, initSounds has to be called again before any playSound.
        audioManager = null;
        mediaPlayer = null;
        soundPoolMap = null;
    }

    /**
     * Like closeMediaPlayerSound, this needs a MediaPlayer created by playSound, and nothing after
     * that may have called release.
     */
    public void pause() {
        mediaPlayer.pause();
    }

    public void resume() {
        // start after pause continues from the paused position rather than from the beginning.
        mediaPlayer.start();
    }
}
