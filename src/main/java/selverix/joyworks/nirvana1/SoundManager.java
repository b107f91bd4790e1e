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
    @SuppressWarnings("deprecation")
    private static SoundPool soundPool;
    private HashMap<Integer, Integer> soundPoolMap;
    private AudioManager audioManager;
    private Context context;
    private static MediaPlayer mediaPlayer;
    private static int mediaPlayer_ind = 0;
    private static SoundManager instance_ = null;

    /**
     * Created lazily on first call; every caller shares this one instance.
     */
    public static final SoundManager getInstance() {
        if (instance_ == null) {
            instance_ = new SoundManager();
        }
        return instance_;
    }

    /**
     * Must run before any other method, since it sets the context, pool and key map they use.
     */
    public void initSounds(Context context) {
        this.context = context;
        audioManager = (AudioManager) context
                .getSystemService(Context.AUDIO_SERVICE);
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
                Variable.sound_volume, 0);// 设置音量
        // At most 10 pool sounds play at once.
        soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
        soundPoolMap = new HashMap<Integer, Integer>();
        // These keys are the numbers playSound accepts; each pool case there needs a matching
        // entry here, or the map lookup unboxes null and throws.
        addSound(1, R.raw.sound_01_logo);
        addSound(2, R.raw.sound_02_initial);
        addSound(12, R.raw.sound_03_mov);
        addSound(13, R.raw.sound_04_mov_back);
        addSound(17, R.raw.sound_05_knock);
        addSound(28, R.raw.sound_06_bell);
        addSound(14, R.raw.sound_07_find);
        addSound(19, R.raw.sound_08_churchopen);
        addSound(20, R.raw.sound_09_entraopen);
        addSound(21, R.raw.sound_10_organopen);
        addSound(23, R.raw.sound_12_cabinetopen);
        addSound(15, R.raw.sound_16_click);
        addSound(22, R.raw.sound_11_use);
        addSound(24, R.raw.sound_13_pick);
        addSound(25, R.raw.sound_14_wood);
        addSound(26, R.raw.sound_15_pushwood);
        addSound(27, R.raw.sound_17_open);
        addSound(16, R.raw.sound_22_pad);
        addSound(18, R.raw.sound_18_grass);
        addSound(29, R.raw.sound_19_chain);
        addSound(30, R.raw.sound_20_cut);
        addSound(124, R.raw.white1);
        addSound(125, R.raw.white2);
        addSound(126, R.raw.white3);
        addSound(127, R.raw.white4);
        addSound(128, R.raw.white5);
        addSound(129, R.raw.white6);
        addSound(130, R.raw.white7);
    }

    public void setStreamVolume(int volume) {
        audioManager = (AudioManager) context
                .getSystemService(Context.AUDIO_SERVICE);
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
    }

    public int getStreamVolume() {
        return audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    public void addSound(int index, int soundId) {
        // SoundPool loads asynchronously, so playing right after loading may give no sound.
        soundPoolMap.put(index, soundPool.load(context, soundId, 1));
    }

    public void playSound(int index) {

        switch (index) {
            // 100 and 101 release the previous MediaPlayer, build a new one and keep it in the
            // shared field used by pause and resume.
            case 100:// 用MediaPlayer播放
                if (mediaPlayer != null)
                    mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(context, R.raw.media_back);
                mediaPlayer.setLooping(false);
                mediaPlayer.start();
                break;
            case 101:
                if (mediaPlayer != null)
                    mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(context, R.raw.media_ag);
                mediaPlayer.setLooping(false);
                mediaPlayer.start();
                break;
            case 1:// 用SoundPool播放
            case 2:
            case 12:
            case 13:
            case 17:
            case 28:
            case 14:
            case 19:
            case 20:
            case 21:
            case 23:
            case 15:
            case 22:
            case 24:
            case 25:
            case 26:
            case 27:
            case 16:
            case 18:
            case 29:
            case 30:
            case 124:
            case 125:
            case 126:
            case 127:
            case 128:
            case 129:
            case 130:
                int streamVolumeCurrent = audioManager
                        .getStreamVolume(AudioManager.STREAM_MUSIC);
                // Priority 1, no loop, normal rate.
                soundPool.play(soundPoolMap.get(index),
                        streamVolumeCurrent, streamVolumeCurrent, 1, 0, 1f);
                break;
            default:
                break;
        }
    }

    /**
     * Needs a prior playSound(100) or playSound(101); otherwise mediaPlayer is null.
     */
    public void closeMediaPlayerSound() {
        mediaPlayer.pause();
    }

    public void resumeMediaPlayerSound() {
    }

    /**
     * Afterwards the map and audio manager are null, so initSounds must run again before playing.
     */
    public void release() {
        if (soundPoolMap != null)
            soundPoolMap.clear();
        if (soundPool != null)
            soundPool.release();
        if (mediaPlayer != null)
            mediaPlayer.release();
        audioManager = null;
        mediaPlayer = null;
        soundPoolMap = null;
    }

    public void pause() {
        mediaPlayer.pause();
    }

    public void resume() {
        mediaPlayer.start();
    }
}
