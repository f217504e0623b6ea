/*
 * Maps a source code string, plus an option for two of the codes, to a new source object.
 * createSource tests the code against each known value in turn using plain equals, and returns a
 * fresh instance from the first branch that matches. No instance is cached or shared between
 * calls. Some codes are literals and others come from the code or path fields of constant groups.
 * An unknown code yields null, so callers must check the result.
 */
package unnamed;

/**
 * Créer la source correspondant au code demandé et à son option.
 */
public final class SourceFactory extends SourceConstants {
    /**
     * Every call builds a new object. source must be non-null, because the first test calls
     * source.equals on it. option is read only for the bus code and the two TV-menu codes, where
     * it must also be non-null. Matching is exact and case-sensitive, so " calc" or "Calc" fall
     * through to null. Each class returned must be a subtype of AbstractArticleSource, or this
     * method does not compile.
     */
    public static AbstractArticleSource createSource(final String source, final String option) {
        // Branches run top to bottom and the first match wins. If two codes ever hold the same
        // string, only the earlier branch is reachable. A code near the end is compared against
        // every earlier value first.
        if (source.equals("calc")) {
            return new CalcSource();
        }
        if (source.equals("lsearch")) {
            return new LSearchSource();
        }
        if (source.equals("sa")) {
            return new SaSource();
        }
        if (source.equals("googletranslate")) {
            return new GoogleTranslateSource();
        }
        if (source.equals("nu")) {
            return new ListFactory();
        }
        if (source.equals("pro118218")) {
            return new Pro118218Source();
        }
        if (source.equals("par118218")) {
            return new Par118218Source();
        }
        if (source.equals("pj")) {
            return new PjSource();
        }
        if (source.equals("pb")) {
            return new PbSource();
        }
        if (source.equals("mds")) {
            return new DoctissimoListSource();
        }
        if (source.equals("mdsd")) {
            return new DoctissimoTextSource();
        }
        if (source.equals("ai")) {
            return new ReverseDirectorySource();
        }
        // For constant-based branches, the match string is whatever the constant's field holds, so
        // changing that field changes which request selects the class.
        if (source.equals(Site.SNCFFICHESHORAIRES.code)) {
            return new SncfTimetableSource();
        }
        if (source.equals(Site.SNCFVOYAGES.code)) {
            return new SncfVoyagesSource();
        }
        if (source.equals(Site.SNCFVOYAGES_DETAIL.code)) {
            return new SncfVoyagesDetailSource();
        }
        if (source.equals("eole4")) {
            return new OuvrageSource();
        }
        if (source.equals("eole")) {
            return new EoleSearchSource();
        }
        if (source.equals("eoled")) {
            return new EoleTextListSource();
        }
        if (source.equals("eole0")) {
            return new EoleNodeLoginSource();
        }
        if (source.equals(BookSource.VESINETUSER.code)) {
            return new VesinetUserSource();
        }
        if (source.equals(BookSource.VESINET_DOWNLOAD.code)) {
            return new VesinetDownloadSource();
        }
        if (source.equals(BookSource.VESINET.code)) {
            return new VesinetSource();
        }
        if (source.equals(BookSource.VESINET_DETAIL.code)) {
            return new AudiothequeBookSource();
        }
        if (source.equals("eole1")) {
            return new EoleUserLoginSource();
        }
        if (source.equals("eole2")) {
            return new EolePagedSource();
        }
        if (source.equals("eole3")) {
            return new EoleNewsSource();
        }
        // The dream and conjugation entries build the two reference sources shown in this
        // document. Their constructors store the same constants' codes in sourceInfo.code, so the
        // code each source reports matches the code that created it.
        if (source.equals(ReferenceSource.SYNONYME.code)) {
            return new SynonymeSource();
        }
        if (source.equals(ReferenceSource.REVE.code)) {
            return new ReveSource();
        }
        if (source.equals(ReferenceSource.CONJUGAISON.code)) {
            return new ConjugationSource();
        }
        if (source.equals(ReferenceSource.WIKIPEDIA.code)) {
            return new WikipediaSource();
        }
        if (source.equals(ReferenceSource.WIKIPEDIA_DETAIL.code)) {
            return new WikipediaDetailSource();
        }
        if (source.equals(ReferenceSource.WIKTIONNAIRE.code)) {
            return new WiktionnaireSource();
        }
        if (source.equals("mbdp")) {
            return new MbdpListSource();
        }
        if (source.equals("mbdpd")) {
            return new MbdpTextListSource();
        }
        if (source.equals("mb")) {
            return new BiogaranSource();
        }
        // Some branches compare against a path field rather than a code field; to this method both
        // are plain strings.
        if (source.equals(TvPage.METEOFRANCE.path)) {
            return new MeteoFranceSource();
        }
        if (source.equals("meteo2")) {
            return new Meteo2Source();
        }
        if (source.equals("meteo3")) {
            return new Meteo3Source();
        }
        if (source.equals("gui")) {
            return new AutoitGuiService();
        }
        if (source.equals(MediaSource.DEEZER.code)) {
            return new DeezerSource();
        }
        if (source.equals(PressSource.YOUTUBE_CHANNEL.code)) {
            return new YoutubeChannelSource();
        }
        if (source.equals(MediaSource.DAILYMOTION.code)) {
            return new DailymotionSource();
        }
        if (source.equals(MediaSource.INA.code)) {
            return new InaSource();
        }
        if (source.equals(MediaSource.YOUTUBE.code)) {
            return new YoutubeSource();
        }
        if (source.equals(MediaSource.PAROLESCHANSONS.code)) {
            return new ParolesChansonsSource();
        }
        // This detail code is derived rather than stored in a constant: it is the list code with
        // "d" appended. For example, if that code were "pc", only the exact string "pcd" would
        // reach this branch. Changing the list code moves the detail code with it.
        if (source.equals(MediaSource.PAROLESCHANSONS.code + "d")) {
            return new ParolesChansonsDetailSource();
        }
        if (source.equals(BookSource.CRITIQUELIVRE.code)) {
            return new CritiqueLivreSearchSource();
        }
        // These are two list/detail pairs. Each list source stores its detail constant's code in
        // sourceInfo.detailCode, and the branches below match that same constant. The detailCode a
        // list source reports therefore leads back here to its own detail class.
        if (source.equals(PicardSource.PICARD.code)) {
            return new PicardListSource();
        }
        if (source.equals(PicardSource.PICARD_DETAIL.code)) {
            return new PicardDetailSource();
        }
        if (source.equals(PicardSource.PICARDSELECTION.code)) {
            return new PicardSelectionSource();
        }
        if (source.equals(PicardSource.PICARDSELECTION_DETAIL.code)) {
            return new PicardSelectionDetailSource();
        }
        if (source.equals(BookSource.CRITIQUELIVRE_DETAIL.code)) {
            return new CritiqueLivreDetailSource();
        }
        if (source.equals(BookSource.BNFA.code)) {
            return new BnfaSearchSource();
        }
        if (source.equals(BookSource.BNFA_DETAIL.code)) {
            return new BnfaDetailSource();
        }
        if (source.equals("oxford")) {
            return new OxfordSource();
        }
        if (source.equals("oxford0")) {
            return new Oxford0Source();
        }
        if (source.equals(TvPage.TVLIST_DETAIL.path)) {
            return new ProgramDetailPage();
        }
        if (source.equals(TvPage.TVTOUTESCHAINESLIST.path)) {
            return new SearchResultsPage();
        }
        if (source.equals(LeisureSource.FDJ.code)) {
            return new FdjResultsSource();
        }
        if (source.equals(LeisureSource.MOTSCROISES.code)) {
            return new MotsCroisesSource();
        }
        if (source.equals(PostalOption.CODEPOSTAL.code)) {
            return new PostalCodeSource();
        }
        if (source.equals(PostalOption.TARISPOSTAUX.code)) {
            return new PostalRatesSource();
        }
        if (source.equals(LeisureSource.THERMOMIX.code)) {
            return new EspaceRecettesSource();
        }
        if (source.equals(LeisureSource.THERMOMIX_DETAIL.code)) {
            return new ThermomixDetailSource();
        }
        if (source.equals(LeisureSource.MARMITON.code)) {
            return new MarmitonSearchSource();
        }
        if (source.equals(LeisureSource.MARMITON_DETAIL.code)) {
            return new MarmitonRecipeSource();
        }
        if (source.equals(LeisureSource.MARMITONVIDEO.code)) {
            return new MarmitonVideoSearchSource();
        }
        if (source.equals(PressSource.MARMITON.code)) {
            return new MarmitonRssSource();
        }
        if (source.equals(Site.RUEDEPARIS.code)) {
            return new RueDeParis();
        }
        if (source.equals(Site.RUEDEPARIS_DETAIL.code)) {
            return new RueDeParisDetail();
        }
        if (source.equals("mc")) {
            return new MetroConnexionParis();
        }
        if (source.equals("mcl")) {
            return new MetroConnexionLyon();
        }
        if (source.equals("mcd")) {
            return new MetroConnexionBase();
        }
        if (source.equals("mcld")) {
            return new MetroConnexionLyonBase();
        }
        if (source.equals("mphb")) {
            return new HandicapZeroListSource();
        }
        if (source.equals("mphbd")) {
            return new HandicapZeroTextSource();
        }
        if (source.equals("gmm")) {
            return new GeotactNearestMetro();
        }
        if (source.equals("gmi")) {
            return new GoogleMapsItinerary();
        }
        if (source.equals("sb")) {
            return new SbSource();
        }
        if (source.equals(TvPage.HOROSCOPE.path)) {
            return new HoroscopeSource();
        }
        if (source.equals(TvPage.HOROSCOPECHINOIS.path)) {
            return new ChineseHoroscopeSource();
        }
        if (source.equals(FinanceSource.OR.code)) {
            return new CporOrRate();
        }
        if (source.equals(FinanceSource.CAC40.code)) {
            return new Cac40Source();
        }
        if (source.equals(FinanceSource.INDICES.code)) {
            return new IndicesSource();
        }
        if (source.equals(FinanceSource.CAC.code)) {
            return new CacSource();
        }
        if (source.equals(FinanceSource.CAC_DETAIL.code)) {
            return new CacQuote();
        }
        if (source.equals(FinanceSource.SBF1.code)) {
            return new Sbf120Page1();
        }
        if (source.equals(FinanceSource.SBF1_DETAIL.code)) {
            return new Sbf120Quote();
        }
        if (source.equals(FinanceSource.SBF2.code)) {
            return new Sbf120Page2();
        }
        if (source.equals(FinanceSource.SBF2_DETAIL.code)) {
            return new Sbf120Quote2();
        }
        if (source.equals(FinanceSource.SBF3.code)) {
            return new Sbf120Page3();
        }
        if (source.equals(FinanceSource.SBF3_DETAIL.code)) {
            return new Sbf120Quote3();
        }
        if (source.equals(DocType.COPYRIGHT.code)) {
            return new CopyrightSource();
        }
        if (source.equals(DocType.FLASH.code)) {
            return new FlashSource();
        }
        if (source.equals(DocType.IFLASH.code)) {
            return new IFlashSource();
        }
        if (source.equals(DocType.STAT.code)) {
            return new StatSource();
        }
        if (source.equals(DocType.DOC.code)) {
            return new DocSource();
        }
        if (source.equals(DocType.IDOC.code)) {
            return new IDocSource();
        }
        if (source.equals(DocType.TRACKER.code)) {
            return new TrackerSource();
        }
        if (source.equals("lversion")) {
            return new VersionSource();
        }
        if (source.equals("gs")) {
            return new GsSource();
        }
        if (source.equals("gsd")) {
            return new GsdSource();
        }
        if (source.equals("ocr")) {
            return new OcrSource();
        }
        if (source.equals("unzip")) {
            return new UnzipSource();
        }
        // prefix is not declared in this class; it is reached through the SourceConstants
        // superclass and compared like the other codes.
        if (source.equals(prefix)) {
            return new PrefixSource();
        }
        if (source.equals(Site.BUSRTM.code)) {
            return new RtmBusLine();
        }
        if (source.equals(Site.BUSRTM_DETAIL.code)) {
            return new RtmBusDetail();
        }
        if (source.equals(Site.BUSRATP.code)) {
            // The option is compared ignoring case. "a", "A", "b" or "B" give the schedule source;
            // any other value, including the empty string, gives the bus-line source. A null
            // option throws NullPointerException here.
            if (option.equalsIgnoreCase("a") || option.equalsIgnoreCase("b")) {
                return new RerRatpSchedule();
            }
            return new RatpBusLine();
        }
        if (source.equals(Site.BUSRATP_DETAIL.code)) {
            return new RatpBusDetail();
        }
        if (source.equals(Site.RERRATP_DETAIL.code)) {
            return new RerRatpDetail();
        }
        if (source.equals("tp")) {
            return new TestPostSource();
        }
        if (source.equals("tg")) {
            return new TestGetSource();
        }
        // This code gives a search page with its defaults intact; the menu branch below, with
        // option "4", gives the same class with skipDefaults set.
        if (source.equals(TvPage.TVTOUTESCHAINES.path)) {
            return new ChannelSearchPage();
        }
        // The menu branch below also returns this class, for option "3".
        if (source.equals(TvPage.TVENCEMOMENT.path)) {
            return new TvNowPage();
        }
        // Two codes share one menu. Unlike the bus branch, option is compared with case-sensitive
        // equals. This branch never returns null: any option other than "", "1", "2", "3" or "4",
        // for example "5", falls through to the summary page at the end.
        if (source.equals("prgtv") || source.equals(TvPage.TVTREE.path)) {
            // The empty option selects the main menu. A null option throws here before any page is
            // built.
            if (option.equals(""))
                return new MainMenuPage();
            if (option.equals("1"))
                return new SoireeListPage();
            if (option.equals("2"))
                return new TvTreePage();
            if (option.equals("3"))
                return new TvNowPage();
            if (option.equals("4")) {
                final ChannelSearchPage pageRechercheChaine = new ChannelSearchPage();
                // This is the only difference from the instance built for the all-channels code:
                // the flag is set on the new page before it is returned, so the caller receives it
                // already configured.
                pageRechercheChaine.skipDefaults = true;
                return pageRechercheChaine;
            }
            return new SoireeSummaryPage();
        }
        // Reached only when no branch matched. The caller gets null rather than an exception and
        // must handle that case.
        return null;
    }
}
