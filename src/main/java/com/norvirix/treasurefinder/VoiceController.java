/*
 * Handles the voice side of the app: it prepares a free-form speech-recognition Intent using the
 * device locale, speaks text through TextToSpeech in the app's current language, and turns
 * recognized text into a VoiceAction. identifyVoiceAction lower-cases the text and tests groups of
 * Portuguese keywords in a fixed order, where the first group that matches decides the command.
 * For sensitivity, volume and threshold adjustment it also parses the number that follows the
 * keyword. The keyword lists live in small helper methods that each return on the first substring
 * hit.
 */
package com.norvirix.treasurefinder;

import android.content.Context;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;

import java.util.Locale;

public class VoiceController{

    Intent intent;
    TextToSpeech textToSpeech;
    Context context;

    public VoiceController(final Context context){
        this.intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE,	Locale.getDefault());
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,	RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Fale alguma coisa...");
        this.context=context;


        // TextToSpeech initialises asynchronously; the language is applied only in onInit and only
        // when status is not ERROR, using Language.currentLanguage at that moment.
        textToSpeech = new TextToSpeech(context, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if(status != TextToSpeech.ERROR)
                {
                    setLanguage(Language.currentLanguage);
                }
            }
        });
        // 0.9 is ninety percent of the normal speaking rate of 1.0.
        textToSpeech.setSpeechRate(0.9f);
    }

    public void speak(String text){
        // QUEUE_FLUSH drops anything still queued or being spoken, so a new message interrupts the
        // previous one.
        textToSpeech.speak(text,TextToSpeech.QUEUE_FLUSH, null, null);//fala o texto

    }

    /**
     * Maps the app's language code to a regional locale, pt-BR or en-US.
     */
    public void setLanguage(int lang){
        Locale locale;
        switch(lang) {
            case Language.PORTUGUESE:
                locale=Locale.forLanguageTag("pt-BR");
                break;
            case Language.ENGLISH:
                locale=Locale.forLanguageTag("en-US");
                break;
            // Every value other than Portuguese and English is treated as Spanish.
            default:
                locale=Locale.forLanguageTag("es-ES");
        }
        textToSpeech.setLanguage(locale);

    }


    /**
     * Keyword groups are tried from top to bottom and the first hit wins, so order settles
     * overlaps: "auto sensibilidade" becomes AUTOSENSITIVITY, not SENSITIVITY, and any text
     * containing "solo" also becomes AUTOSENSITIVITY.
     */
    public VoiceAction identifyVoiceAction(String text){
        VoiceAction voiceAction=new VoiceAction();
        // Lower-casing with the default locale lets the lower-case keywords match capitalised
        // recognizer output.
        text=text.toLowerCase();
        if(text.contains("autossensibilidade")|| text.contains("auto sensibilidade")|| text.contains("sensibilidade automática") ||text.contains("solo")){
            voiceAction.setCommand(VoiceAction.AUTOSENSITIVITY);
        }else if(text.contains("sensibilidade")){
            voiceAction.setCommand(VoiceAction.SENSITIVITY);
            try{
                // The number must be the whole rest of the text after the keyword and one space.
                // Example: "sensibilidade 7" gives start 0 + 13 + 1 = 14 and parses 7;
                // "sensibilidade 7 agora" or "sensibilidade sete" throws NumberFormatException,
                // and text ending at the keyword puts the start past the end, so both give -1.
                int value =Integer.parseInt(text.substring(text.indexOf("sensibilidade")+"sensibilidade".length()+1));//somado um por causa do espaço
                voiceAction.setParameter(value);
            }catch(NumberFormatException|IndexOutOfBoundsException e){
                voiceAction.setParameter(-1);//valor inexistente indicando que nao tem os valores necessarios para executar a ação
            }
        }else if(text.contains("volume")){
            voiceAction.setCommand(VoiceAction.VOLUME);
            try{
                // Same parsing after "volume": "volume 3" yields 3, and a missing or non-numeric
                // tail yields -1.
                int value =Integer.parseInt(text.substring(text.indexOf("volume")+"volume".length()+1));//somado um por causa do espaço
                voiceAction.setParameter(value);
            }catch(NumberFormatException|IndexOutOfBoundsException e){
                voiceAction.setParameter(-1);//valor inexistente indicando que nao tem os valores necessarios para executar a ação
            }
        }else if(isReadConfigurations(text)) {
            voiceAction.setCommand(VoiceAction.READ_CONFIGURATIONS);
        }else if(text.contains("enviar configurações")) {
            voiceAction.setCommand(VoiceAction.WRITE_CONFIGURATIONS);

        }else if(text.contains("ajuste threshold") || text.contains("ajuste de threshold") || text.contains("ajuste do threshold")) {
            voiceAction.setCommand(VoiceAction.THRESHOLD_ADJUSTMENT);
            try{
                int value =Integer.parseInt(text.substring(text.indexOf("threshold")+"threshold".length()+1));//somado um por causa do espaço
                voiceAction.setParameter(value);
            }catch(NumberFormatException |IndexOutOfBoundsException e){
                voiceAction.setParameter(-1);//valor inexistente indicando que nao tem os valores necessarios para executar a ação
            }
        }else if(isDetectionMode(text)){
            voiceAction.setCommand(VoiceAction.DETECTION_MODE);
            // Checked before the threshold words, so text containing both, or the broad "pi"
            // substring anywhere, selects 0. Text accepted by isDetectionMode but matching neither
            // list, such as "modo pulsado", gets -1.
            if(text.contains("pin")||text.contains("p i n")||text.contains("pim")||text.contains("pi")   ||text.contains("bin")||text.contains("bim")||text.contains("b i n")||text.contains("b i m") || text.contains("pinpointer")||text.contains("pim pointer")||text.contains("pin pointer")|| text.contains("pimpointer")|| text.contains("pino")|| text.contains("pino pointer")){
                voiceAction.setParameter(0);//FRQ mode
            }else if (text.contains("thr")||text.contains("t h r")||text.contains("tr") || text.contains("threshold")|| text.contains("trechold") ){
                voiceAction.setParameter(1);//THR MODE

            }else{
                voiceAction.setParameter(-1);//valor inexistente indicando que nao tem os valores necessarios para executar a ação
            }
        }else if(text.contains("conect")){
            voiceAction.setCommand(VoiceAction.CONNECT);
        }else if(isHelp(text)){
            voiceAction.setCommand(VoiceAction.HELP_EQUIPMENT);
        }else if(text.contains("onde") || text.contains("localização")){
            voiceAction.setCommand(VoiceAction.LOCATION);
        }else {

            // Only text that matched no command group reaches the compliment and criticism checks.
            voiceAction.setCommand(identifyCriticismAndCompliments(text));
        }


        return voiceAction;
    }

    /**
     * Each of these helpers returns true on the first phrase found anywhere in the already
     * lower-cased text.
     */
    private boolean isHelp(String text){
        String[] commands={"ajuda","como","o que é","o que são"};
        for( int i=0;i<commands.length;i++){
            if(text.contains(commands[i])){
                return true;
            }
        }
        return false;
    }
    private boolean isReadConfigurations(String text){
        String[] commands={"mostre-me as configurações","ler configurações","me mostre as configurações","quais são as configurações","quais as configurações"};
        for( int i=0;i<commands.length;i++){
            if(text.contains(commands[i])){
                return true;
            }
        }
        return false;
    }
    private boolean isDetectionMode(String text){
        String[] commands={"modo", "nodo","pim","p i m","b i m","bim","bin","pin","p i n","pê i ene","pe i ene","p i ene","p e ene","p e n","pe e ene","pul","pulo","pulsado","b u l","pê u ele","pe u ele","p u ele","bul", "bull","detecção","pinpointer","pim pointer","pin pointer","pimpointer","pino","pino pointer","tê agá erre","te agá erre","t agá erre","te h r","t agá r","te agá r","p u l","thr","threshold"};
        for( int i=0;i<commands.length;i++){
            if(text.contains(commands[i])){
                return true;
            }
        }
        return false;
    }

    //retorna COMPLIMENT, CRITICISM ou INVALID_COMMAND
    private int identifyCriticismAndCompliments(String text){
        String[] compliments=getCompliments();
        String[] criticisms=getCriticisms();
        //avalia se é elogio
        for( int i=0;i<compliments.length;i++){
            if(text.contains(compliments[i])){
                return VoiceAction.COMPLIMENT;
            }
        }
        //avalia se é critica
        for( int i=0;i<criticisms.length;i++){
            if(text.contains(criticisms[i])){
                return VoiceAction.CRITICISM;
            }
        }
        //não reconhecido
        return VoiceAction.INVALID_COMMAND;

    }

    /**
     * A new array is built on each call, and phrases match as substrings, so "amo" also matches
     * inside "vamos".
     */
    private String[] getCompliments(){
        //portugues
        return new String[]{"parabéns","muito bom","excelente","amo","amei","gostei","o melhor","o mais adequado","o detector que pega mais fundo","o mais moderno","o detector mais moderno"
        ,"o caça-ouro mais moderno","o caça ouro mais moderno","o mais tecnológico","o mais sofisticado","encantado"};
    }
    /**
     * Also substring matches, so "pior" matches "piores" as well.
     */
    private String[] getCriticisms(){
        //portugues
        return new String[]{"pior","deveria ser melhor","horrível","terrível","defeituoso","defeito","não pega","não funciona","não detecta"};
    }


}
