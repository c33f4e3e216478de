// Puts the app and company names, given by the app after loading, into the page.
function fill(cls, name) {
    var els = document.getElementsByClassName(cls);
    for (var i = 0; i < els.length; i++) els[i].textContent = name;
}
function textModify(name) { fill('app', name); }
function setCompany(name) { fill('company', name); }
