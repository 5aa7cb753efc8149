/*
 * Plays the whole game without a window: a headless application with a mocked GL20, and a real
 * MyGdxGame over a mocked ActionResolver, with saved scores cleared before each test. Tests change
 * screens by acting the stage as long as the fade needs, and they tap a button by firing touch
 * events at the ImageButton whose atlas region has that name. They read results from the stage,
 * from the saved score and, through reflection, from GameScreen's private pergunta.
 */
package com.ixlera.wondering;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Array;
import com.ixlera.wondering.modelactor.GenericPergunta;
import com.ixlera.wondering.modelactor.Pergunta;
import com.ixlera.wondering.modelactor.Text;
import com.ixlera.wondering.screen.AbstractScreen;
import com.ixlera.wondering.screen.GameOver;
import com.ixlera.wondering.screen.GameScreen;
import com.ixlera.wondering.screen.GameWin;
import com.ixlera.wondering.screen.MenuScreen;
import com.ixlera.wondering.screen.SplashScreen;
import com.ixlera.wondering.servico.GameService;
import com.ixlera.wondering.servico.PreferencesHelper;
import com.ixlera.wondering.util.Assets;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.mockito.stubbing.Answer;

import java.lang.reflect.Field;
import java.nio.IntBuffer;
import java.util.HashSet;
import java.util.Set;

import static org.junit.Assert.*;
import static org.junit.Assume.assumeTrue;
import static org.mockito.Mockito.*;

/**
 * Plays the game headless as the start builds it, screen by screen, then the rules that play rests on.
 */
public class PerguntandoTest {

    private ActionResolver resolver;
    private MyGdxGame game;
    private PreferencesHelper preferences;

    @BeforeClass
    public static void headless() {
        // On any other architecture the whole class is skipped instead of failing when the natives
        // cannot load.
        assumeTrue("libGDX 1.5.5 ships its natives for x86 only",
                System.getProperty("os.arch").matches("x86|i386|amd64|x86_64"));
        // This sets up Gdx.app, Gdx.files and preferences; the GL is replaced just below.
        new HeadlessApplication(new ApplicationAdapter() {
        });
        GL20 gl = mock(GL20.class);
        // Every shader compiles and every program links.
        Answer<Void> ok = invocation -> {
            invocation.<IntBuffer>getArgument(2).put(0, 1);
            return null;
        };
        doAnswer(ok).when(gl).glGetShaderiv(anyInt(), eq(GL20.GL_COMPILE_STATUS), any());
        doAnswer(ok).when(gl).glGetProgramiv(anyInt(), eq(GL20.GL_LINK_STATUS), any());
        // The handles are nonzero because a zero handle counts as a failed creation.
        when(gl.glCreateShader(anyInt())).thenReturn(1);
        when(gl.glCreateProgram()).thenReturn(1);
        Gdx.gl = Gdx.gl20 = gl;
    }

    @Before
    public void start() {
        // Preferences persist between tests, and a new game starts from the best saved score, so
        // the store is emptied first.
        preferences = new PreferencesHelper();
        preferences.getPreferencesHelperScore().clear();
        preferences.getPreferencesHelperScore().flush();
        resolver = mock(ActionResolver.class);
        game = new MyGdxGame(resolver);
        // create is called by hand because the headless application runs an empty adapter, not
        // this game; it loads the assets and shows the splash.
        game.create();
    }

    @Test
    public void startLoadsTheAssetsAndFadesFromSplashToMenu() {
        for (Object asset : new Object[]{Assets.atlas, Assets.font, Assets.font18Black, Assets.font32,
                Assets.positivo, Assets.erro, Assets.splash, Assets.propaganda, Assets.bg_menu, Assets.bg_game,
                Assets.bg_heart, Assets.heart, Assets.bg_gameover, Assets.bg_gamewin, Assets.bgfonte}) {
            assertNotNull(asset);
        }
        assertTrue(game.getScreen() instanceof SplashScreen);
        assertTrue(fade() instanceof MenuScreen);
    }

    @Test
    public void menuPlayOpensAGameWithAQuestionAndThreeHearts() throws Exception {
        GameScreen screen = startGame();
        assertSame(stage(), pergunta(screen).getImage().getStage());
        assertEquals(3, hearts());
    }

    @Test
    public void rightAnswersScoreAndWrongOnesTakeAHeart() throws Exception {
        GameScreen screen = startGame();
        Set<Boolean> answered = new HashSet<Boolean>();
        // Keeps answering correctly until both a true and a false answer have been given, so both
        // buttons are shown to score; each answer raises the shown and saved score by one.
        for (int score = 1; answered.size() < 2; score++) {
            boolean resposta = pergunta(screen).isResposta();
            tap(resposta ? "verdade" : "falso");
            answered.add(resposta);
            assertEquals(score, text().getCurrentScore());
            assertEquals(score, preferences.getScore());
        }
        int score = preferences.getScore();
        int left = pergunta(screen).getPerguntas().size;
        // One wrong answer then takes a heart and leaves the score as it was, but it still uses up
        // the question.
        tap(pergunta(screen).isResposta() ? "falso" : "verdade");
        assertEquals(2, hearts());
        assertEquals(score, text().getCurrentScore());
        assertEquals(score, preferences.getScore());
        assertEquals(left - 1, pergunta(screen).getPerguntas().size);
    }

    @Test
    public void thirdWrongAnswerEndsTheGameAndGameOverPlaysAgainOrGoesToMenu() throws Exception {
        GameScreen screen = lose(startGame());
        // Answers after the end change nothing.
        int left = pergunta(screen).getPerguntas().size;
        tap("verdade");
        tap("falso");
        assertEquals(left, pergunta(screen).getPerguntas().size);
        // The saved score stays 0 because every answer in lose was wrong.
        assertEquals(0, preferences.getScore());

        assertTrue(fade() instanceof GameOver);
        tap("play");
        // Playing again builds a fresh GameScreen with all three hearts.
        GameScreen again = (GameScreen) fade();
        assertNotSame(screen, again);
        assertEquals(3, hearts());
        lose(again);
        fade();
        tap("menu");
        assertTrue(fade() instanceof MenuScreen);
    }

    @Test
    public void answeringEveryQuestionWinsAndGameWinGoesToMenu() throws Exception {
        GameScreen screen = startGame();
        for (int i = 0; i < Assets.qtdPerguntas; i++) {
            tap(pergunta(screen).isResposta() ? "verdade" : "falso");
        }
        assertEquals(Assets.qtdPerguntas, preferences.getScore());
        assertTrue(fade() instanceof GameWin);
        assertEquals(Assets.qtdPerguntas, text().getCurrentScore());
        tap("menu");
        assertTrue(fade() instanceof MenuScreen);
    }

    @Test
    public void onlyAHigherScoreIsKeptAndANewGameStartsFromIt() {
        // The lower save of 3 is ignored, so the next game's counter starts at 5.
        preferences.saveScore(5);
        preferences.saveScore(3);
        assertEquals(5, preferences.getScore());
        startGame();
        assertEquals(5, text().getCurrentScore());
    }

    @Test
    public void liderSubmitsTheBestScoreAndOpensTheBoardOrAsksToLogIn() throws Exception {
        lose(startGame());
        // The loss scored 0, so submitting 7 shows that the submitted value comes from the saved
        // best.
        preferences.saveScore(7);
        fade();
        tap("lider");
        verify(resolver).submitScoreGPGS(7);
        verify(resolver).getLeaderboardGPGS();
        verify(resolver, never()).loginGPGS();

        // When opening the board throws, lider falls back to asking the player to log in.
        doThrow(new IllegalStateException("not signed in")).when(resolver).getLeaderboardGPGS();
        tap("lider");
        verify(resolver).loginGPGS();
    }

    @Test
    public void disposeAfterPlayFreesEverything() throws Exception {
        GameScreen screen = startGame();
        tap(pergunta(screen).isResposta() ? "verdade" : "falso");
        // Passes only if disposing the game after one answered question throws nothing.
        game.dispose();
    }

    @Test
    public void everyQuestionIsDrawnOnceWithItsOwnPicture() {
        GameService service = new GameService();
        Pergunta pergunta = service.getPerguntasJson();
        // Loads the question pictures; each draw below removes the one it shows, so none are left
        // at the end.
        Assets.loadTextture();
        assertEquals(Assets.qtdPerguntas, pergunta.getPerguntas().size);
        assertEquals(Assets.qtdPerguntasImg, Assets.imagesPerguntas.size);
        Set<String> drawn = new HashSet<String>();
        while (pergunta.getPerguntas().size > 0) {
            // The question that the draw picks is the one shown, answered and removed.
            long seed = pergunta.getPerguntas().size;
            // The seed is set to the same value before the test's own pick and again before the
            // service call, so both start from one random state and the test knows which entry is
            // taken. The seed is the count left, so it changes every round.
            MathUtils.random.setSeed(seed);
            GenericPergunta drawnNow = pergunta.getPerguntas().get(MathUtils.random(pergunta.getPerguntas().size - 1));
            MathUtils.random.setSeed(seed);
            Image image = service.getImageByPerguta(pergunta);
            assertEquals(drawnNow.getImage(), image.getName());
            assertEquals(drawnNow.isResposta(), pergunta.isResposta());
            assertFalse(pergunta.getPerguntas().contains(drawnNow, true));
            // An empty frase marks a picture question, drawn with its own region; a text question
            // sits on bgfonte.
            if (pergunta.getFrase().isEmpty()) {
                assertEquals(image.getName(), region(image));
            } else {
                assertEquals("bgfonte", region(image));
            }
            // The picture name plus the frase must be new each round, so no question is drawn
            // twice.
            assertTrue(drawn.add(image.getName() + pergunta.getFrase()));
        }
        assertEquals(Assets.qtdPerguntas, drawn.size());
        assertEquals(0, Assets.imagesPerguntas.size);
    }

    private GameScreen startGame() {
        // From the splash it fades to the menu, presses play and fades into the game.
        fade();
        tap("play");
        return (GameScreen) fade();
    }

    private GameScreen lose(GameScreen screen) throws Exception {
        // Three wrong answers use up the three hearts.
        for (int i = 0; i < 3; i++) {
            tap(pergunta(screen).isResposta() ? "falso" : "verdade");
        }
        assertTrue(screen.isGameOver);
        return screen;
    }

    /**
     * Runs the screen change that goToNextSceneFadding started: the fade, then the switch.
     */
    private Screen fade() {
        Stage stage = stage();
        // The first act finishes the one-second fade, and the second runs the queued switch,
        // because a sequence starts its next action only on a later act.
        stage.act(1f);
        stage.act(1f);
        return game.getScreen();
    }

    private Stage stage() {
        return ((AbstractScreen) game.getScreen()).getStage();
    }

    private void tap(String button) {
        // first() takes the first match in tree order and throws if no button uses that region.
        ImageButton imageButton = (ImageButton) find(stage().getRoot(), button).first();
        // Fires both touchDown and touchUp, as a real press would, so a listener on either one
        // reacts.
        for (InputEvent.Type type : new InputEvent.Type[]{InputEvent.Type.touchDown, InputEvent.Type.touchUp}) {
            InputEvent event = new InputEvent();
            event.setType(type);
            imageButton.fire(event);
        }
    }

    private int hearts() {
        int visible = 0;
        // Hearts are counted by visibility, because a lost heart stays on the stage but hidden.
        for (Actor heart : find(stage().getRoot(), "heart")) {
            visible += heart.isVisible() ? 1 : 0;
        }
        return visible;
    }

    private Text text() {
        for (Actor actor : stage().getActors()) {
            if (actor instanceof Text) return (Text) actor;
        }
        return null;
    }

    private static Pergunta pergunta(GameScreen screen) throws Exception {
        Field field = GameScreen.class.getDeclaredField("pergunta");
        field.setAccessible(true);
        return (Pergunta) field.get(screen);
    }

    /**
     * The actors below group whose image or button is the atlas region of that name.
     */
    private static Array<Actor> find(Group group, String region) {
        Array<Actor> found = new Array<Actor>();
        for (Actor actor : group.getChildren()) {
            // A match is not searched further; any other group, such as a table, is searched
            // recursively.
            if (region.equals(region(actor))) {
                found.add(actor);
            } else if (actor instanceof Group) {
                found.addAll(find((Group) actor, region));
            }
        }
        return found;
    }

    private static String region(Actor actor) {
        // An Image gives its drawable and an ImageButton its up image; any other actor gives null
        // and never matches.
        Drawable drawable = actor instanceof Image ? ((Image) actor).getDrawable()
                : actor instanceof ImageButton ? ((ImageButton) actor).getStyle().imageUp : null;
        // The cast needs an AtlasRegion in order to read the region's name.
        return drawable instanceof TextureRegionDrawable
                ? ((AtlasRegion) ((TextureRegionDrawable) drawable).getRegion()).name : null;
    }

}
