package fr.lorlerex.adagio.synchro.service.client;

import fr.lorlerex.adagio.core.AdagioTechnicalException;
import fr.lorlerex.adagio.core.security.AuthenticationInfo;
import fr.lorlerex.adagio.core.vo.administration.user.DataSpecVO;
import fr.lorlerex.adagio.core.vo.administration.user.PersonVO;
import fr.lorlerex.adagio.core.vo.data.survey.activity.DailyActivityCalendarVO;
import fr.lorlerex.adagio.core.vo.data.survey.fishingTrip.FishingTripVO;
import fr.lorlerex.adagio.core.vo.data.survey.landing.LandingVO;
import fr.lorlerex.adagio.core.vo.data.survey.observedLocation.ObservedLocationVO;
import fr.lorlerex.adagio.core.vo.data.survey.scientificCruise.ScientificCruiseVO;
import fr.lorlerex.adagio.core.vo.synchro.SynchroExportContextVO;
import fr.lorlerex.adagio.core.vo.synchro.SynchroImportContextVO;
import fr.lorlerex.adagio.core.vo.synchro.SynchroProgressionVO;
import fr.lorlerex.adagio.core.vo.technical.TechnicalMessageVO;
import fr.lorlerex.common.synchro.service.SynchroResult;

import java.io.File;
import java.util.List;

import org.apache.http.impl.client.CloseableHttpClient;
import org.nuiton.jaxx.application.type.ApplicationProgressionModel;

/**
 * Client of the synchronization server REST API (under /service).
 * A null authentication info means an anonymous call.
 */
public interface SynchroRestClientService {

	/** The person authenticated on the server. */
	PersonVO getPerson(AuthenticationInfo authenticationInfo);

	/** Sends the import context to the server, which returns it completed (updates to import). */
	SynchroImportContextVO checkImportContext(AuthenticationInfo authenticationInfo, SynchroImportContextVO importContextVO);

	/** Throws AdagioBusinessException when the server refuses the local version. */
	void checkVersion(AuthenticationInfo authenticationInfo);

	/** Same, with an open client (left open). */
	void checkVersion(CloseableHttpClient httpClient);

	/** Starts an import (or resumes the one whose job id the context holds) and waits for its end. */
	SynchroProgressionVO startImport(AuthenticationInfo authenticationInfo, SynchroImportContextVO importContextVO,
									 ApplicationProgressionModel progressionModel) throws Exception;

	void stopImport(AuthenticationInfo authenticationInfo, String importJobId) throws Exception;

	void acknowledgeImport(AuthenticationInfo authenticationInfo, SynchroImportContextVO importContextVO) throws AdagioTechnicalException;

	void uploadExportFile(AuthenticationInfo authenticationInfo, File fileToUpload,
						  ApplicationProgressionModel progressionModel) throws AdagioTechnicalException;

	/** Starts the export of an uploaded file and waits for its end. */
	SynchroProgressionVO startExport(AuthenticationInfo authenticationInfo, SynchroExportContextVO exportContextVO,
									 ApplicationProgressionModel progressionModel) throws Exception;

	SynchroProgressionVO startExportReferential(AuthenticationInfo authenticationInfo, SynchroExportContextVO exportContextVO,
												ApplicationProgressionModel progressionModel) throws Exception;

	void stopExport(AuthenticationInfo authenticationInfo, String exportJobId) throws Exception;

	/** Downloads the export result file; null when there is none. */
	SynchroResult downloadExportResult(AuthenticationInfo authenticationInfo, SynchroExportContextVO context,
									   ApplicationProgressionModel progressionModel) throws Exception;

	void acknowledgeExport(AuthenticationInfo authenticationInfo, SynchroExportContextVO context) throws Exception;

	List<ScientificCruiseVO> getScientificCruiseByManager(AuthenticationInfo authenticationInfo, int managerId);

	List<ObservedLocationVO> getDuplicateObservedLocations(AuthenticationInfo authenticationInfo, int observedLocationId);

	List<LandingVO> getDuplicateLandings(AuthenticationInfo authenticationInfo, int landingId);

	List<FishingTripVO> getDuplicateFishingTrips(AuthenticationInfo authenticationInfo, int fishingTripId);

	List<DailyActivityCalendarVO> getDuplicateCalendars(AuthenticationInfo authenticationInfo, int calendarId);

	/** The given data specs that the user may write; null when none. */
	List<DataSpecVO> filterWritableData(AuthenticationInfo authenticationInfo, List<DataSpecVO> dataSpecs);

	/** Posts a technical message into the server's logs; true when received. */
	boolean postMessage(AuthenticationInfo authenticationInfo, TechnicalMessageVO messageVO);
}
