package com.norvirix.treasurefinder;

import android.content.Context;
import android.os.Build;

import java.io.IOException;

/**
 * Holds all UI strings as static fields, which are filled in one language at a time by
 * setLanguage. The class is never instantiated. Every field must be assigned in every case of the
 * switch, otherwise a stale value from the previously selected language would remain after a
 * switch.
 */
public class Language {
	
	
	//File that will contain the chosen language
	public static final String LANGUAGE_FILE = "Language.dmd";
	
	/**
	 * These codes match the index of the character written to LANGUAGE_FILE: '0', '1' or '2'.
	 * Changing their values or adding a language also requires changing the character mapping in
	 * setLanguage.
	 */
	public static final int PORTUGUESE = 0;
	
	public static final int ENGLISH = 1;
	
	public static final int SPANISH = 2;
	
	//Current language code
	public static int currentLanguage;
	
	
	//Strings used on the application...
	
	//Word: Charts
	public static String Charts;
	
	//Word: Control
	public static String Control;
	
	//Word: Config.
	public static String Config;
	
	//Word: Language
	public static String Language;
	
	//Word: Sensitivity
	public static String Sensitivity;
	
	//Word: GroundBalance
	public static String GroundBalance;
	
	//Word: Volume
	public static String Volume;
	
	//Word: NoiseReduction
	public static String NoiseReduction;
	
	//Word: ReadConfigurations
	public static String ReadConfigurations;
	
	//Word: Connect
	public static String Connect;
	
	//Word: Connected
	public static String Connected;
	
	//Word: Chart1
	public static String Chart1;
	
	//Word: Chart2
	public static String Chart2;
	
	//Word: Chart3
	public static String Chart3;
	
	//Word: Chart4
	public static String Chart4;
	
	//Word: Chart5
	public static String Chart5;
	
	//Word: Chart6
	public static String Chart6;
	
	//Word: AutomaticGroundBalance
	public static String AutomaticGroundBalance;
	
	//Word: ManualGroundBalance
	public static String ManualGroundBalance;
	
	//Word: WaitForReading
	public static String WaitForReading;
	
	//Word: Point
	public static String ReadingPoint;
	
	//Word: GridSize
	public static String GridSize;
	
	//Word: Permission needed
	public static String PermissionNeeded;
	
	//Word: You need to grant permission to storage in order to save or load a search!
	public static String YouNeedToGrantPermission;
	
	//Word: Choose a file
	public static String ChooseAFile;
	
	//Word: Error on saving file
	public static String ErrorOnSaving;
	
	//Word: There was an error on saving file.
	public static String ThereWasAnErrorOnSavingFile;
	
	//Word: Error on loading file
	public static String ErrorOnLoading;
	
	//Word: There was an error on loading file.
	public static String ThereWasAnErrorOnLoadingFile;
	
	//Word: Invalid file
	public static String InvalidFile;
	
	//Word: Choose a valid file!
	public static String ChooseAValidFile;
	
	//Word: Show GPS data
	public static String ShowGPSData;
	
	//Word: GPS data when the file was saved were:
	public static String GPSDataWhenSavingFile;
	
	//Word: Lat.:
	public static String Latitude;
	
	//Word: Long.:
	public static String Longitude;
	
	//Word: Address:
	public static String Address;
	
	//Word: Show address
	public static String ShowAddress;
	
	//Word: OK
	public static String Ok;
	
	//Word: Show on Google Maps
	public static String ShowOnGoogleMaps;
	
	//Word: Search done here
	public static String SearchDoneHere;
	
	//Word: Detection
	public static String DetectionLevel;
	
	//Word: Looking for your location...
	public static String LookingForYourLocation;
	
	//Word: Location is disabled
	public static String LocationDisabled;
	
	//Word: Legend of detection level
	//Examples: Detection of ground
	//        : Detection of metal
	public static String LegendWord1;
	public static String LegendWord2;
	public static String LegendWord3;
	public static String LegendWord4;
	
	//Word: Equipment type
	public static String EquipmentType;
	
	//Word: Google Maps is not installed!
	public static String GoogleMapsNotInstalled;
		
	//Word: Please, install Google Maps.
	public static String InstallGoogleMaps;
	
	//Word: Search mode
	public static String SearchType;
	
	//Word: Are you sure?
	public static String AreYouSure;
	
	//Word: Are you sure you want to delete current search?
	public static String AreYouSureClearChart;
	
	//Word: Yes
	public static String Yes;
	
	//Word: No
	public static String No;
	
	//Word: Address not found due to bad internet connection.
	public static String NoInternet;
	
	//Word: Play sound when changing settings
	public static String PlaySoundWhenChangingSettings;
	
	//Word: File already exists
	public static String FileAlreadyExists;
	
	//Word: Would you like to overwrite?
	public static String DoYouWantToOverwrite;
	
	//Word: Are you sure you want to delete the file
	public static String AreYouSureDeleteFile;
	
	//Word: Error on deleting file
	public static String ErrorOnDeletingFile;
	
	//Word: There was an error on deleting this file.
	public static String ThereWasAnErrorOnDeletingFile;
	
	//Word: Rename file
	public static String RenameFile;
	
	//Word: Set a new name for the file:
	public static String SetANewNameForTheFile;
	
	//Word: Rename
	public static String Rename;
	
	//Word: Cancel
	public static String Cancel;
	
	//Word: Error on renaming file
	public static String ErrorOnRenamingFile;
	
	//Word: There was an error on renaming the file.
	public static String ThereWasAnErrorOnRenamingFile;
	
	//Word: Share file
	public static String ShareFile;
	
	//Word: No file has been saved yet
	public static String NoFile;
	
	//Word: Go back
	public static String GoBack; 
	
	//Word: Import file from older versions
	public static String ImportFileFromOlderVersions;
	
	//Word: Downloaded file.dmdetectors
	public static String DefaultFileName; 
	
	//Word: Create backup
	public static String CreateBackup;
	
	//Word: Insert a name for backup file
	public static String InsertANameForBackupFile;
	
	//Word: Please, insert a name to identify backup file: 
	public static String PleaseInsertANameToIdentifyBackupFile;
	
	//Word: Backup Treasure Finder followed by the device name
	public static String DefaultBackupFileName;
	
	//Word: Invalid name!
	public static String InvalidName;
	
	//Word: Please, insert a valid name.
	public static String PleaseInsertAValidName;
	
	//Word: Error on recovering backup
	public static String ErrorOnRecoveringBackup;
	
	//Word: There was an error on recovering backup.
	public static String ThereWasAnErrorOnRecoveringBackup;
	
	//Word: Please, choose another name.
	public static String PleaseChooseAnotherName;
	
	//Word: Invalid backup file!
	public static String BackupFileIsInvalid;
	
	//Word: It was not possible to recover the backup file because it is invalid.
	public static String ItWasNotPossibleToRecoverBackupFileBecauseItIsInvalid;
	
	//Word: Are you sure you want to exit the app Treasure Finder?
	public static String AreYouSureExitApp;
	
	//Word: Exit
	public static String Exit;
	
	//Word: File successfully saved!
	public static String FileSuccessfullySaved;
	
	//Word: File successfully loaded!
	public static String FileSuccessfullyLoaded;
	
	//Message: If you need to uninstall this application, your search files will be erased. So, always backup your files.
	public static String AdviceToBackup;

    //Word: App's handbook
    public static String AppHandbook;
	
	
	/**
	 * The private constructor prevents instances; all state is static.
	 */
	private Language() {}
	
	
	//Sets current language
	public static void setLanguage(Context context, int languageCode){
		
		//Determines current language
		switch (languageCode){
		
			//Language is portuguese
			case PORTUGUESE:
				
				// currentLanguage is assigned only inside a valid case, so an unknown code leaves
				// the previous value unchanged.
				currentLanguage = PORTUGUESE;
				
				Charts = "Gráficos";
				Control = "Controle";
				Config = "Config.";
				Language = "Idioma";
				Sensitivity = "Sensibilidade";
				GroundBalance = "Balanço de solo";
				Volume = "Volume";
				// The field name NoiseReduction does not match its text, which in every language
				// is the mineralization level. Callers use the field name, so the field should not
				// be renamed without updating them.
				NoiseReduction = "Nível de mineralização";
				ReadConfigurations = "Ler Configurações";
				Connect = "Conectar";
				Chart1 = "Gráfico de localização";
				Chart2 = "Gráfico 3D";
				Chart3 = "Gráfico 2D com barras";
				Chart4 = "Gráfico 2D com ondas 1";
				Chart5 = "Gráfico 2D com ondas 2";
				Chart6 = "Gráfico de discriminação";
				AutomaticGroundBalance = "Balanço de solo automático";
				ManualGroundBalance = "Balanço de solo manual";
				WaitForReading = "Aguarde a leitura...";
				// The trailing space is kept on purpose, because a point number is expected to be
				// appended directly after it. The same applies to the Latitude, Longitude and
				// Address labels, which end in a space, and to AreYouSureDeleteFile, which is
				// followed by a file name.
				ReadingPoint = "Ponto ";
				GridSize = "Tamanho da grade";
				PermissionNeeded = "Permissão necessária";
				YouNeedToGrantPermission = "Você precisa autorizar o acesso ao armazenamento para poder salvar ou carregar uma pesquisa!";
				ChooseAFile = "Escolha um arquivo";
				ErrorOnSaving = "Erro ao salvar o arquivo";
				ThereWasAnErrorOnSavingFile = "Houve um erro ao salvar o arquivo.";
				ErrorOnLoading = "Erro ao carregar o arquivo";
				ThereWasAnErrorOnLoadingFile = "Houve um erro ao carregar o arquivo.";
				InvalidFile = "Arquivo inválido";
				ChooseAValidFile = "Escolha um arquivo válido!";
				ShowGPSData = "Mostrar dados do GPS";
				GPSDataWhenSavingFile = "Os dados do GPS quando o arquivo foi salvo eram:";
				Latitude = "Lat.: ";
				Longitude = "Long.: ";
				Address = "Endereço: ";
				ShowAddress = "Mostrar endereço (Necessita acesso à internet)";
				Ok = "OK"; 
				ShowOnGoogleMaps = "Mostrar no Google Maps";
				SearchDoneHere = "Pesquisa feita aqui";
				DetectionLevel = "Detecção";
				LookingForYourLocation = "Procurando sua localização...";
				LocationDisabled = "Localização desabilitada";
				LegendWord1 = "Solo";
				LegendWord2 = "Detecção ";
				LegendWord3 = "de ";
				LegendWord4 = "Metal";
				EquipmentType = "Tipo de aparelho";
				GoogleMapsNotInstalled = "O Google Maps não está instalado!";
				InstallGoogleMaps = "Por favor, instale o Google Maps.";
				SearchType = "Modo de busca";
				AreYouSure = "Tem certeza?";
				AreYouSureClearChart = "Tem certeza de que deseja apagar a pesquisa atual?";
				Yes = "Sim";
				No = "Não";
				NoInternet = "Endereço não obtido pois a conexão com a internet é fraca ou inexistente.";
				PlaySoundWhenChangingSettings = "Tocar som ao alterar configurações";
				FileAlreadyExists = "O arquivo já existe";
				DoYouWantToOverwrite = "Deseja sobrescrever?";
				AreYouSureDeleteFile = "Tem certeza de que deseja apagar o arquivo ";
				ErrorOnDeletingFile = "Erro ao apagar o arquivo";
				ThereWasAnErrorOnDeletingFile = "Houve um erro ao apagar o arquivo.";
				RenameFile = "Renomear arquivo";
				SetANewNameForTheFile = "Informe um novo nome para o arquivo:";
				Rename = "Renomear";
				Cancel = "Cancelar";
				ErrorOnRenamingFile = "Erro ao renomear o arquivo";
				ThereWasAnErrorOnRenamingFile = "Houve um erro ao renomear o arquivo.";
				ShareFile = "Compartilhar arquivo";
				NoFile = "Nenhum arquivo foi salvo ainda";
				GoBack = "Voltar";
				ImportFileFromOlderVersions = "Importar arquivo de versões antigas";
				// The ".dmdetectors" ending is kept in every language. Translating the text before
				// it is fine, but the extension must stay the same.
				DefaultFileName = "Arquivo baixado.dmdetectors";
				CreateBackup = "Criar backup";
				InsertANameForBackupFile = "Insira um nome para o arquivo de backup";
				PleaseInsertANameToIdentifyBackupFile = "Por favor, insira um nome para identificar o arquivo de backup:";
				// The device name is read when the language is set, not when the backup is made,
				// so this default name is fixed at that moment.
				DefaultBackupFileName = "Backup Treasure Finder " + getDeviceName();
				InvalidName = "Nome inválido!";
				PleaseInsertAValidName = "Por favor, insira um nome válido.";
				ErrorOnRecoveringBackup = "Erro ao recuperar o backup";
				ThereWasAnErrorOnRecoveringBackup = "Houve um erro ao recuperar o backup.";
				PleaseChooseAnotherName = "Por favor, escolha outro nome.";
				BackupFileIsInvalid = "Arquivo de backup inválido!";
				ItWasNotPossibleToRecoverBackupFileBecauseItIsInvalid = "Não foi possível recuperar o arquivo de backup porque ele é inválido.";
				AreYouSureExitApp = "Tem certeza de que deseja encerrar o aplicativo Treasure Finder?";
				Exit = "Sair";
				FileSuccessfullySaved = "Arquivo salvo com sucesso!";
				FileSuccessfullyLoaded = "Arquivo carregado com sucesso!";
				AdviceToBackup = "Se você precisar desinstalar o aplicativo, suas pesquisas serão apagadas.\n\nPor isso, sempre faça backup de suas pesquisas.";
                AppHandbook = "Manual do Aplicativo";
                Connected = "Conectado";
			break;


			
			//Language is english
			case ENGLISH:
				
				currentLanguage = ENGLISH;
				
				Charts = "Charts";
				
				Control = "Control";
				
				Config = "Config.";
				
				Language = "Language";
				
				Sensitivity = "Sensitivity";
				
				GroundBalance = "Ground balance";
				
				Volume = "Volume";
				
				NoiseReduction = "Mineralization level";

				ReadConfigurations = "Read Configurations";

				Connect = "Connect";

				Chart1 = "Location chart";

				Chart2 = "3D Chart";

				Chart3 = "2D Chart with bars";

				Chart4 = "2D Chart with waves 1";

				Chart5 = "2D Chart with waves 2";

				Chart6 = "Discrimination chart";

				AutomaticGroundBalance = "Automatic ground balance";

				ManualGroundBalance = "Manual ground balance";

				WaitForReading = "Wait for reading...";

				ReadingPoint = "Point ";

				GridSize = "Grid size";

				PermissionNeeded = "Permission needed";

				YouNeedToGrantPermission = "You need to grant permission to storage in order to save or load a search!";

				ChooseAFile = "Choose a file";

				ErrorOnSaving = "Error on saving file";

				ThereWasAnErrorOnSavingFile = "There was an error on saving file.";

				ErrorOnLoading = "Error on loading file";

				ThereWasAnErrorOnLoadingFile = "There was an error on loading file.";

				InvalidFile = "Invalid file";

				ChooseAValidFile = "Choose a valid file!";

				ShowGPSData = "Show GPS data";

				GPSDataWhenSavingFile = "GPS data when the file was saved were:";

				Latitude = "Lat.: ";

				Longitude = "Long.: ";

				Address = "Address: ";

				ShowAddress = "Show address (Internet access required)";

				Ok = "OK";

				ShowOnGoogleMaps = "Show on Google Maps";

				SearchDoneHere = "Search done here";

				DetectionLevel = "Detection";

				LookingForYourLocation = "Looking for your location...";

				LocationDisabled = "Location is disabled.";

                // The legend is made of four pieces whose order changes by language. English reads
                // "Ground" then "Metal " + "" + "Detection", while Portuguese and Spanish use
                // "Detecção "/"Detección " + "de " + "Metal". LegendWord3 is empty in English, so
                // any code that joins these pieces must accept an empty string. The trailing
                // spaces are part of the join, so keep them when editing.
                LegendWord1 = "Ground";

                LegendWord2 = "Metal ";

                LegendWord3 = "";

                LegendWord4 = "Detection";

                EquipmentType = "Equipment type";

				GoogleMapsNotInstalled = "Google Maps is not installed!";

				InstallGoogleMaps = "Please, install Google Maps.";


				SearchType = "Search mode";

				AreYouSure = "Are you sure?";

				AreYouSureClearChart = "Are you sure you want to delete current search?";

				Yes = "Yes";

				No = "No";

				NoInternet = "Address not found due to bad internet connection.";

				PlaySoundWhenChangingSettings = "Play sound when changing settings";

				FileAlreadyExists = "File already exists";

				DoYouWantToOverwrite = "Would you like to overwrite?";

				AreYouSureDeleteFile = "Are you sure you want to delete the file ";

				ErrorOnDeletingFile = "Error on deleting file";

				ThereWasAnErrorOnDeletingFile = "There was an error on deleting this file.";

				RenameFile = "Rename file";

				SetANewNameForTheFile = "Set a new name for the file:";

				Rename = "Rename";

				Cancel = "Cancel";

				ErrorOnRenamingFile = "Error on renaming file";

				ThereWasAnErrorOnRenamingFile = "There was an error on renaming the file.";

				ShareFile = "Share file";

				NoFile = "No file has been saved yet";

				GoBack = "Go back";

				ImportFileFromOlderVersions = "Import file from older versions";

				DefaultFileName = "Downloaded file.dmdetectors";

				CreateBackup = "Create backup";

				InsertANameForBackupFile = "Insert a name for backup file";

				PleaseInsertANameToIdentifyBackupFile = "Please, insert a name to identify backup file:";

				DefaultBackupFileName = "Backup Treasure Finder " +  getDeviceName();

				InvalidName = "Invalid name!";

				PleaseInsertAValidName = "Please, insert a valid name.";

				ErrorOnRecoveringBackup = "Error on recovering backup";

				ThereWasAnErrorOnRecoveringBackup = "There was an error on recovering backup.";

				PleaseChooseAnotherName = "Please, choose another name.";

				BackupFileIsInvalid = "Invalid backup file!";

				ItWasNotPossibleToRecoverBackupFileBecauseItIsInvalid = "It was not possible to recover the backup file because it is invalid.";

				AreYouSureExitApp = "Are you sure you want to exit the app Treasure Finder?";

				Exit = "Exit";

				FileSuccessfullySaved = "File successfully saved!";

				FileSuccessfullyLoaded = "File successfully loaded!";

				AdviceToBackup = "In case you need to uninstall this application, your search files will be erased.\n\nSo, always backup your files.";

                AppHandbook = "App's Handbook";

                Connected = "Connected";
			break;




			//Language is spanish
			case SPANISH:
				
				currentLanguage = SPANISH;
				
				Charts = "Gráficos";
				
				Control = "Control";
				
				Config = "Config.";
				
				Language = "Idioma";
				
				Sensitivity = "Sensibilidad";
				
				GroundBalance = "Balance de suelo";
				
				Volume = "Volumen";
				
				NoiseReduction = "Nivel de mineralización";

				ReadConfigurations = "Leer Configuraciones";

				Connect = "Conectar";

				Chart1 = "Gráfico de ubicación";

				Chart2 = "Gráfico 3D";

				Chart3 = "Gráfico 2D con barras";

				Chart4 = "Gráfico 2D con olas 1";

				Chart5 = "Gráfico 2D con olas 2";

				Chart6 = "Gráfico de discriminación";

				AutomaticGroundBalance = "Balance de suelo automático";

				ManualGroundBalance = "Balance de suelo manual";

				WaitForReading = "Espera la lectura...";

				ReadingPoint = "Punto ";

				GridSize = "Tamaño de cuadrícula";

				PermissionNeeded = "Permiso requerido";

				YouNeedToGrantPermission = "¡Debe permitir el acceso al almacenamiento para guardar o subir una búsqueda!";

				ChooseAFile = "Elige un archivo";

				ErrorOnSaving = "Error al guardar el archivo";

				ThereWasAnErrorOnSavingFile = "Se produjo un error al guardar el archivo.";

				ErrorOnLoading = "Error al subir el archivo";

				ThereWasAnErrorOnLoadingFile = "Se produjo un error al subir el archivo.";

				InvalidFile = "Archivo inválido";

				ChooseAValidFile = "¡Elija un archivo válido!";

				ShowGPSData = "Mostrar datos del GPS";

				GPSDataWhenSavingFile = "Los datos del GPS cuando se guardó el archivo fueron:";

				Latitude = "Lat.: ";

				Longitude = "Long.: ";

				Address = "Dirección: ";

				ShowAddress = "Mostrar dirección (Se requiere conexión a internet)";

				Ok = "OK";

				ShowOnGoogleMaps = "Mostrar en Google Maps";

				SearchDoneHere = "Búsqueda realizada aquí";

				DetectionLevel = "Detección";

				LookingForYourLocation = "Buscando tu ubicación...";

				LocationDisabled = "La ubicación está deshabilitada.";

                LegendWord1 = "Suelo";
                LegendWord2 = "Detección ";
                LegendWord3 = "de ";
                LegendWord4 = "Metal";

                EquipmentType = "Tipo de equipo";
				
				GoogleMapsNotInstalled = "¡Google Maps no está instalado!";
				
				InstallGoogleMaps = "Por favor, instale Google Maps.";
				
				SearchType = "Modo de búsqueda";
				
				AreYouSure = "¿Está seguro?";
				
				AreYouSureClearChart = "¿Está seguro de que desea eliminar la búsqueda actual?";
				
				Yes = "Sí";
				
				No = "No";
				
				NoInternet = "Dirección no obtenida porque la conexión a Internet es débil o inexistente.";

				PlaySoundWhenChangingSettings = "Reproducir sonido al cambiar los ajustes";

				FileAlreadyExists = "El archivo ya existe";

				DoYouWantToOverwrite = "¿Quiere sobrescribir?";

				AreYouSureDeleteFile = "¿Está seguro de que desea eliminar el archivo ";

				ErrorOnDeletingFile = "Error al borrar el archivo";

				ThereWasAnErrorOnDeletingFile = "Hubo un error al borrar el archivo";

				RenameFile = "Cambiar el nombre del archivo";

				SetANewNameForTheFile = "Ingrese un nuevo nombre para el archivo:";

				Rename = "Cambiar nombre";

				Cancel = "Cancelar";

				ErrorOnRenamingFile = "Error al cambiar el nombre del archivo";

				ThereWasAnErrorOnRenamingFile = "Hubo un error al cambiar el nombre del archivo.";

				ShareFile = "Compartir archivo";

				NoFile = "Aún no se han guardado archivos";

				GoBack = "Volver";

				ImportFileFromOlderVersions = "Importar archivo de versiones antiguas";

				DefaultFileName = "Archivo descargado.dmdetectors";

				CreateBackup = "Crear copia de seguridad";

				InsertANameForBackupFile = "Ingrese un nombre para la copia de seguridad";

				PleaseInsertANameToIdentifyBackupFile = "Por favor, ingrese un nombre para identificar la copia de seguridad:";

				DefaultBackupFileName = "Copia de seguridad Treasure Finder " + getDeviceName();

				InvalidName = "Nombre inválido!";

				PleaseInsertAValidName = "Por favor, ingrese un nombre valido.";

				ErrorOnRecoveringBackup = "Error al recuperar la copia de seguridad";

				ThereWasAnErrorOnRecoveringBackup = "Hubo un error al recuperar la copia de seguridad.";

				PleaseChooseAnotherName = "Por favor, elige otro nombre.";

				BackupFileIsInvalid = "¡Archivo de copia de seguridad inválido!";

				ItWasNotPossibleToRecoverBackupFileBecauseItIsInvalid = "No se pudo recuperar el archivo de seguridad porque no es válido.";

				AreYouSureExitApp = "¿Está seguro de que desea salir de la aplicación Treasure Finder?";

				Exit = "Salir";

				FileSuccessfullySaved = "¡Archivo guardado con éxito!";

				FileSuccessfullyLoaded = "¡El archivo se cargó correctamente!";

				AdviceToBackup = "Si necesita desinstalar la aplicación, se eliminarán sus búsquedas.\n\nPor lo tanto, siempre haga una copia de seguridad de sus búsquedas.";

                AppHandbook = "Manual de la Aplicación";

                Connected = "Conectado";
			break;

			//Unknown language: nothing is changed or stored
			default:
				// An unknown code returns before the write below, so the stored file and every
				// string field keep their previous values. If setLanguage was never called with a
				// valid code, every string field stays null.
				return;
			}
			
			
			//Creates file to store current language
			try {
				
				// Stores the code as a single character at position 0 of LANGUAGE_FILE: 0 becomes
				// '0', 1 becomes '1', and any other value that reaches this line becomes '2'. Only
				// the three known codes get here, because the default case returns first. A failed
				// write is swallowed silently, so the language still changes in memory for this
				// run but is not persisted.
				FileWriterReader.writeCharAt(FileWriterReader.getFile(context, LANGUAGE_FILE), languageCode == 0 ? '0' : languageCode == 1 ? '1' : '2', 0, 0);
				
			} catch (IOException e) {}
	}
	
	
	//Returns the name of the device
	public static String getDeviceName() {

        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // Many devices report a model that already begins with the manufacturer, and this check
        // keeps the prefix from appearing twice. For example, manufacturer "Foo" with model "Foo
        // X1" gives "FOO X1", while model "X1" gives "FOO X1". The check is case-sensitive, so
        // "foo" against "Foo X1" does not match and produces "FOO FOO X1".
        if (model.startsWith(manufacturer)) {
            return model.toUpperCase();
        } else {
            return manufacturer.toUpperCase() + " " + model.toUpperCase();
        }
		
	}

	
}
